/*
 * Builds OldEntitiesRemover for Dagger from five providers, one for each constructor argument.
 * Each call to get pulls a fresh value from every provider and hands them on in constructor order,
 * so the factory itself caches nothing. The static create and newInstance methods let the
 * dependency graph either wrap the providers or construct the object directly.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter;

public final class OldEntitiesRemover_Factory implements Factory<OldEntitiesRemover> {
  /**
   * The five providers are kept in the same order as the OldEntitiesRemover constructor
   * parameters; get relies on that order.
   */
  public final Provider<ConfigRemoverAdapter> configRemoverProvider;

  public final Provider<ArticleDetailRemoverAdapter> articleRemoverProvider;

  public final Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider;

  public final Provider<MagazineRemoverAdapter> magazineRemoverProvider;

  public final Provider<RelatedRemoverAdapter> relatedRemoverProvider;

  public OldEntitiesRemover_Factory(
      Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    this.configRemoverProvider = configRemoverProvider;
    this.articleRemoverProvider = articleRemoverProvider;
    this.sneakPeekRemoverProvider = sneakPeekRemoverProvider;
    this.magazineRemoverProvider = magazineRemoverProvider;
    this.relatedRemoverProvider = relatedRemoverProvider;
  }

  /**
   * Calls each provider once per invocation. Whether the same adapter instances come back depends
   * on how the providers are scoped.
   */
  @Override
  public OldEntitiesRemover get() {
    return newInstance(
        configRemoverProvider.get(),
        articleRemoverProvider.get(),
        sneakPeekRemoverProvider.get(),
        magazineRemoverProvider.get(),
        relatedRemoverProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the no-argument factories, which share one
   * instance.
   */
  public static OldEntitiesRemover_Factory create(
      Provider<ConfigRemoverAdapter> configRemoverProvider,
      Provider<ArticleDetailRemoverAdapter> articleRemoverProvider,
      Provider<OldSneakPeekEntitiesRemover> sneakPeekRemoverProvider,
      Provider<MagazineRemoverAdapter> magazineRemoverProvider,
      Provider<RelatedRemoverAdapter> relatedRemoverProvider) {
    return new OldEntitiesRemover_Factory(
        configRemoverProvider,
        articleRemoverProvider,
        sneakPeekRemoverProvider,
        magazineRemoverProvider,
        relatedRemoverProvider);
  }

  /**
   * The sneak-peek argument is typed Object and cast back to OldSneakPeekEntitiesRemover below, so
   * passing any other type throws ClassCastException at this point.
   */
  public static OldEntitiesRemover newInstance(
      ConfigRemoverAdapter configRemoverProvider,
      ArticleDetailRemoverAdapter articleRemoverProvider,
      Object sneakPeekRemoverProvider,
      MagazineRemoverAdapter magazineRemoverProvider,
      RelatedRemoverAdapter relatedRemoverProvider) {
    // Arguments go to the constructor positionally: config, article detail, sneak peek, magazine,
    // related.
    return new OldEntitiesRemover(
        configRemoverProvider,
        articleRemoverProvider,
        (OldSneakPeekEntitiesRemover) sneakPeekRemoverProvider,
        magazineRemoverProvider,
        relatedRemoverProvider);
  }
}
