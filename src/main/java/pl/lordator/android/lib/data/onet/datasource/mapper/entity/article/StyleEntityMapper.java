/*
 * Converts each Style item into a StyleEntity by copying its code and name.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

public class StyleEntityMapper extends ListToRealmListMapper<Style, StyleEntity> {

  @Inject
  public StyleEntityMapper() {
  }

  @NonNull
  @Override
  public StyleEntity mapItem(@NonNull final Style style) {
    // A new entity per item. Code and name are copied unchanged, so null values pass through.
    final StyleEntity styleEntity = new StyleEntity();
    styleEntity.setCode(style.getCode());
    styleEntity.setName(style.getName());
    return styleEntity;
  }
}
