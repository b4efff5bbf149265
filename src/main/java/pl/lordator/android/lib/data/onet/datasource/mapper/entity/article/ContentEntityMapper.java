/*
 * Wraps a Manifest's content blocks in a ContentEntity by passing the block collection to the
 * injected BlockEntityMapper's map method and storing what that method returns.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

public class ContentEntityMapper extends ListToRealmListMapper<Manifest, ContentEntity> {

  public final BlockEntityMapper blockEntityMapper;

  @Inject
  public ContentEntityMapper(BlockEntityMapper blockEntityMapper) {
    this.blockEntityMapper = blockEntityMapper;
  }

  @NonNull
  @Override
  public ContentEntity mapItem(@NonNull Manifest manifest) {
    ContentEntity contentEntity = new ContentEntity();
    // getContent() is dereferenced without a check, so callers must pass a manifest whose content
    // is present.
    contentEntity.setBlocks(blockEntityMapper.map(manifest.getContent().getBlocks()));
    return contentEntity;
  }
}
