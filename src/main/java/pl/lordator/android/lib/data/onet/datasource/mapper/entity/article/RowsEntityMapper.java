/*
 * Converts each table Row into a RowEntity by handing the row's cells to the injected
 * CellsEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;

public class RowsEntityMapper extends ListToRealmListMapper<Row, RowEntity> {

  @NonNull
  public final CellsEntityMapper cellsEntityMapper;

  @Inject
  public RowsEntityMapper(@NonNull final CellsEntityMapper cellsEntityMapper) {
    this.cellsEntityMapper = cellsEntityMapper;
  }

  @NonNull
  @Override
  public RowEntity mapItem(@NonNull final Row row) {
    final RowEntity rowEntity = new RowEntity();
    // Only the cells are carried over, and they are converted through the cell mapper's list-level
    // map method.
    rowEntity.setCells(cellsEntityMapper.map(row.getCells()));
    return rowEntity;
  }
}
