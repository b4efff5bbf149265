/*
 * Maps table row entities to domain rows, passing each row's cells through CellsDomainMapper so a
 * table is converted row by row and cell by cell.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Row;

@SuppressWarnings("unused")
public class RowsDomainMapper extends RealmListToListMapper<RowEntity, Row> {
    @NonNull
    public final CellsDomainMapper cellsDomainMapper;

    @Inject
    public RowsDomainMapper(@NonNull CellsDomainMapper cellsDomainMapper) {
        this.cellsDomainMapper = cellsDomainMapper;
    }

    @Nullable
    @Override
    public Row mapItem(@Nullable RowEntity input) {
        // A null row entity maps to null; any other row gets the list that CellsDomainMapper
        // returns for its cells.
        Row row = null;
        if (input != null) {
            row = Row.builder()
                    .cells(cellsDomainMapper.map(input.getCells()))
                    .build();
        }

        return row;
    }
}
