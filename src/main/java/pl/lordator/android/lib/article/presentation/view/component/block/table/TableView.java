/*
 * Builds a TableLayout from a table model in two passes. First it puts every cell view into the
 * grid tableArray, sized to the widest row by the number of rows. Cells spanning rows take one
 * slot per covered row, and ordinary cells go to the first free slot of their row. Then it creates
 * one TableRow per grid row and adds the filled slots in column order. Column spans are left to
 * TableRow through the span layout parameter.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.TableBlockModel;

public class TableView extends TableLayout {
    @Nullable
    public View[][] tableArray;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void render(TableBlockModel blockModel) {
        List<TableBlockModel.Row> rows = blockModel.getRows();
        int numberOfColumns = getNumberOfColumns(rows);
        int numberOfRows = rows.size();

        initializeTableArray(numberOfColumns, numberOfRows, rows);
        initializeTableView(numberOfColumns, numberOfRows);
    }

    private void initializeTableArray(int numberOfColumns, int numberOfRows, List<TableBlockModel.Row> rows) {
        // The column index comes first, so tableArray[column].length is the number of rows, which
        // addRowSpanCell relies on.
        tableArray = new View[numberOfColumns][numberOfRows];
        int rowCounter = 0;
        for (TableBlockModel.Row row : rows) {
            int cellCounter = 0;
            for (TableBlockModel.Cell cell : row.getCells()) {
                // Row-spanned cells use their list position as their column, while other cells
                // skip slots already filled from above. For example, row 0 holds A with rowSpan 2
                // and B, and row 1 holds C: A fills [0][0] and [0][1], B goes to [1][0], and C
                // lands in [1][1].
                initializeCell(cellCounter, rowCounter, cell);
                cellCounter++;
            }
            rowCounter++;
        }
    }

    private int getNumberOfColumns(List<TableBlockModel.Row> rows) {
        int numberOfColumns = 0;
        for (TableBlockModel.Row row : rows) {
            if (row.getCells() != null && row.getCells().size() > numberOfColumns) {
                numberOfColumns = row.getCells().size();
            }
        }
        return numberOfColumns;
    }

    private void initializeTableView(int numberOfColumns, int numberOfRows) {
        if (tableArray != null) {
            Context context = getContext();
            for (int row = 0; row < numberOfRows; row++) {
                TableRow tableRow = new TableRow(context);
                addView(tableRow);
                for (int column = 0; column < numberOfColumns; column++) {
                    // Empty slots, for example at the end of a row shorter than the widest one,
                    // add nothing to the TableRow.
                    if (tableArray[column][row] != null) {
                        tableRow.addView(tableArray[column][row]);
                    }
                }
            }
        }
    }

    private void initializeCell(int column, int row, TableBlockModel.Cell cell) {
        if (cell.getRowSpan() > 1) {
            addRowSpanCell(column, row, cell);
        } else {
            addCell(row, cell);
        }
    }

    // Places the cell in the first free column of the given row.
    private void addCell(int row, TableBlockModel.Cell cell) {
        if (tableArray != null) {
            for (int column = 0; column < tableArray.length; column++) {
                if (tableArray[column][row] == null) {
                    tableArray[column][row] = createCellView(cell);
                    break;
                }
            }
        }
    }

    private void addRowSpanCell(int column, int row, TableBlockModel.Cell cell) {
        if (tableArray != null) {
            int rowSpan = cell.getRowSpan();
            // The span is cut at the last row: a cell with rowSpan 3 that starts in row 3 of a
            // 4-row table fills only one slot.
            int availableRows = tableArray[column].length - row;
            for (int childRow = 0; childRow < rowSpan && childRow < availableRows; childRow++) {
                View view = createView(childRow, cell);
                // Each slot gets one piece of the border, so together the slots draw one tall
                // cell.
                view.setBackgroundResource(getRowSpanCellBackground(rowSpan, childRow));
                tableArray[column][row + childRow] = view;
            }
        }
    }

    // Only the middle row of a spanned cell shows the text; the others are empty placeholders.
    private View createView(int childRow, TableBlockModel.Cell cell) {
        // For rowSpan 3, 3/2 is 1.5, which rounds to 2, and minus 1 gives index 1, the middle
        // slot. For rowSpan 2 the text sits at index 0, the top slot.
        int rowSpanIndex = Math.round((float) cell.getRowSpan() / 2) - 1;
        if (childRow == rowSpanIndex) {
            return createCellView(cell);
        } else {
            return new View(getContext());
        }
    }

    private View createCellView(@NonNull TableBlockModel.Cell cell) {
        // This cast needs the root of the cell layout to be a TextView. The view is inflated
        // without a parent, and row layout parameters are set below only for column spans.
        TextView textView = (TextView) inflate(getContext(), getCellLayout(cell), null);
        String text = cell.getText();
        if (text != null) {
            setTrimmedText(textView, text);
        }
        if (cell.getColSpan() > 1) {
            TableRow.LayoutParams params = new TableRow.LayoutParams();
            params.span = cell.getColSpan();
            textView.setLayoutParams(params);
        }
        return textView;
    }

    @LayoutRes
    private int getCellLayout(@NonNull TableBlockModel.Cell cell) {
        if (cell.isHeader()) {
            return R.layout.view_table_cell_header;
        } else {
            return R.layout.view_table_cell;
        }
    }

    private static void setTrimmedText(TextView tv, String text) {
        tv.setText(text.trim());
    }

    @DrawableRes
    private int getRowSpanCellBackground(int rowSpan, int childRow) {
        // For rowSpan 3 the slots get the top, left-right and bottom pieces in that order; with
        // rowSpan 2 only the top and bottom pieces are used.
        if (childRow == 0) {
            return R.drawable.table_cell_top;
        } else if (childRow == rowSpan - 1) {
            return R.drawable.table_cell_bottom;
        } else {
            return R.drawable.table_cell_left_right;
        }
    }
}
