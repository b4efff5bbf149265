/*
 * Maps each Uuid to its name and turns a missing or empty name into an empty string, so the result
 * is never null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<Uuid, String> {

  @Inject
  public ContentSourcesEntityMapper() {
  }

  @NonNull
  @Override
  public String mapItem(@NonNull Uuid uuid) {
    // TextUtils.isEmpty is true for both a null name and a zero-length one.
    return !TextUtils.isEmpty(uuid.getName()) ? uuid.getName() : "";
  }
}
