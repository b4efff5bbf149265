/*
 * Converts one API table Cell into a CellEntity by copying its text, header flag, column span and
 * row span. It has no dependencies, and mapItem is the per-element hook it overrides from
 * ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Cell;

public class CellsEntityMapper extends ListToRealmListMapper<Cell, CellEntity> {

  @Inject
  public CellsEntityMapper() {
  }

  @NonNull
  @Override
  public CellEntity mapItem(@NonNull Cell cell) {
    // A fresh entity is created per call, so no two cells share an entity.
    CellEntity cellEntity = new CellEntity();
    cellEntity.setText(cell.getText());
    cellEntity.setHeader(cell.isHeader());
    cellEntity.setColSpan(cell.getColspan());
    cellEntity.setRowSpan(cell.getRowspan());
    return cellEntity;
  }
}
