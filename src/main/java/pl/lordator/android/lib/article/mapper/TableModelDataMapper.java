/*
 * Converts a domain TableBlock into a TableBlockModel by copying its rows, and then each row's
 * cells, into builder models. Null rows, rows without a cell list and null cells are dropped, so
 * the model can hold fewer rows or cells than the source. Cell text, header flag and spans are
 * copied as they are.
 */
package pl.lordator.android.lib.article.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;
import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;

public class TableModelDataMapper {

    @Inject
    public TableModelDataMapper() {
    }

    @NonNull
    public BlockModel map(@NonNull final TableBlock block) {
        return TableBlockModel.builder()
                .rows(mapRows(block.getRows()))
                .build();
    }

    @Nullable
    private List<TableBlockModel.Row> mapRows(List<Row> rows) {
        // A null row list stays null instead of becoming empty, so consumers must tell a missing
        // list from an empty one. An empty list maps to an empty list.
        return rows != null
                ? Stream.of(rows)
                .filter(row -> row != null && row.getCells() != null)
                .map(this::mapRow)
                .collect(Collectors.toList()) : null;
    }

    @NonNull
    private TableBlockModel.Row mapRow(final @NonNull Row row) {
        return TableBlockModel.Row.builder()
                .cells(Stream.of(row.getCells())
                        .filter(cell -> cell != null)
                        .map(this::mapCell)
                        .collect(Collectors.toList()))
                .build();
    }

    @NonNull
    private TableBlockModel.Cell mapCell(final @NonNull Cell cell) {
        return TableBlockModel.Cell.builder()
                .text(cell.getText())
                .isHeader(cell.isHeader())
                .colSpan(cell.getColSpan())
                .rowSpan(cell.getRowSpan())
                .build();
    }
}
