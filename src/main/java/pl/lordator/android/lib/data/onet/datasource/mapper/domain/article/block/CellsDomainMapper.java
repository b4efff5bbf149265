/*
 * Maps table cell entities to domain cells, copying the text, header flag, column span and row
 * span one to one; RowsDomainMapper uses it for each row's cells.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CellEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;

@SuppressWarnings("unused")
public class CellsDomainMapper extends RealmListToListMapper<CellEntity, Cell> {

    @Inject
    public CellsDomainMapper() {
    }

    @Nullable
    @Override
    public Cell mapItem(@Nullable CellEntity input) {
        // A null entity yields null instead of an empty cell.
        Cell cell = null;
        if (input != null) {
            cell = Cell.builder()
                    .text(input.getText())
                    .isHeader(input.isHeader())
                    .colSpan(input.getColSpan())
                    .rowSpan(input.getRowSpan())
                    .build();
        }

        return cell;
    }
}
