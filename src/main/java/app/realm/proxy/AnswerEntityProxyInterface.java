package app.realm.proxy;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;

/**
 * Accessors for the six persisted AnswerEntity fields. AnswerEntityRealmProxy implements them and
 * rejects id changes outside its proxyState.isUnderConstruction() path.
 */
public interface AnswerEntityProxyInterface {
  String realmGet$id();
  void realmSet$id(String value);
  String realmGet$caption();
  void realmSet$caption(String value);
  String realmGet$text();
  void realmSet$text(String value);
  BlockEntity realmGet$media();
  void realmSet$media(BlockEntity value);
  RangeEntity realmGet$range();
  void realmSet$range(RangeEntity value);
  String realmGet$uuid();
  void realmSet$uuid(String value);
}
