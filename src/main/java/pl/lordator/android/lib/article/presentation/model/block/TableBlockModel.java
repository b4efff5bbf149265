/*
 * Holds a table block as a list of rows, each a list of cells with text, a header flag and column
 * and row spans. Each level is built through a self-typed builder: a static builder() returns the
 * private Impl, chained setters fill public builder fields, and build() passes the builder to the
 * model's constructor, which copies the fields across. The table builder extends
 * BlockModelBuilder, so base fields set through it reach BlockModel via super(b). Row and Cell
 * have no base class. Lists are stored as given, not copied.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class TableBlockModel extends BlockModel {


    /**
     * Null when rows() was never called on the builder. The list passed to the builder is kept by
     * reference, so later changes to that list show up in this model.
     */
    public List<Row> rows;

    public TableBlockModel(TableBlockModelBuilder<?, ?> b) {
        super(b);
        this.rows = b.rows;
    }

    public static TableBlockModelBuilder<?, ?> builder() {
        return new TableBlockModelBuilderImpl();
    }


    @Override
    public int getType() {
        // Every table returns this fixed value. TextBlockModel and VideoBlockModel instead take
        // their type from the builder.
        return 22;
    }


    @Getter
    @ToString
    public static class Row {

        public List<Cell> cells;

        public Row(RowBuilder<?, ?> b) {
            this.cells = b.cells;
        }

        public static RowBuilder<?, ?> builder() {
            return new RowBuilderImpl();
        }

        /**
         * B is the concrete builder type, so cells() returns it through self() and a chain keeps
         * access to any subclass methods.
         */
        public static abstract class RowBuilder<C extends Row, B extends RowBuilder<C, B>> {
            public List<Cell> cells;

            public B cells(List<Cell> cells) {
                this.cells = cells;
                return self();
            }

            public abstract C build();

            public abstract B self();

            @Override
            public String toString() {
                return "TableBlockModel.Row.RowBuilder(cells=" + this.cells + ")";
            }
        }

        /**
         * The private constructor means Row builders come only from Row.builder().
         */
        public static final class RowBuilderImpl extends RowBuilder<Row, RowBuilderImpl> {
            private RowBuilderImpl() {
            }

            @Override
            public Row build() {
                return new Row(this);
            }

            @Override
            public RowBuilderImpl self() {
                return this;
            }
        }
    }


    @Getter
    @ToString
    public static class Cell {

        public String text;
        public boolean isHeader;
        /**
         * When the builder leaves them unset, colSpan and rowSpan are 0 and isHeader is false. The
         * constructor copies whatever was set without a range check, so zero or negative spans
         * pass through unchanged.
         */
        public int colSpan;
        public int rowSpan;

        public Cell(CellBuilder<?, ?> b) {
            this.text = b.text;
            this.isHeader = b.isHeader;
            this.colSpan = b.colSpan;
            this.rowSpan = b.rowSpan;
        }

        public static CellBuilder<?, ?> builder() {
            return new CellBuilderImpl();
        }

        public static abstract class CellBuilder<C extends Cell, B extends CellBuilder<C, B>> {
            public String text;
            public boolean isHeader;
            public int colSpan;
            public int rowSpan;

            public B text(String text) {
                this.text = text;
                return self();
            }

            public B isHeader(boolean isHeader) {
                this.isHeader = isHeader;
                return self();
            }

            public B colSpan(int colSpan) {
                this.colSpan = colSpan;
                return self();
            }

            public B rowSpan(int rowSpan) {
                this.rowSpan = rowSpan;
                return self();
            }

            public abstract C build();

            public abstract B self();

            @Override
            public String toString() {
                return "TableBlockModel.Cell.CellBuilder(text=" + this.text + ", isHeader=" + this.isHeader + ", colSpan=" + this.colSpan + ", rowSpan=" + this.rowSpan + ")";
            }
        }

        public static final class CellBuilderImpl extends CellBuilder<Cell, CellBuilderImpl> {
            private CellBuilderImpl() {
            }

            @Override
            public Cell build() {
                return new Cell(this);
            }

            @Override
            public CellBuilderImpl self() {
                return this;
            }
        }
    }


    /**
     * Uses the same self type as the base builder, so setters declared in BlockModelBuilder return
     * this builder and rows() can still follow them in one chain.
     */
    public static abstract class TableBlockModelBuilder<C extends TableBlockModel, B extends TableBlockModel.TableBlockModelBuilder<C, B>> extends BlockModel.BlockModelBuilder<C, B> {
        public List<Row> rows;

        public B rows(List<Row> rows) {
            this.rows = rows;
            return self();
        }

        @Override
        public String toString() {
            return "TableBlockModel.TableBlockModelBuilder(super=" + super.toString() + ", rows=" + this.rows + ")";
        }
    }

    public static final class TableBlockModelBuilderImpl extends TableBlockModelBuilder<TableBlockModel, TableBlockModelBuilderImpl> {
        private TableBlockModelBuilderImpl() {
        }

        @Override
        public TableBlockModel build() {
            // Passes the whole builder so the constructor can first hand it to BlockModel and then
            // read rows.
            return new TableBlockModel(this);
        }

        @Override
        public TableBlockModelBuilderImpl self() {
            return this;
        }
    }
}
