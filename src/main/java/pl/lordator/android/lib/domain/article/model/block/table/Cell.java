/*
 * Describes one table cell: its text, a header flag and its column and row spans.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class Cell {
    public String text;
    public boolean isHeader;
    /**
     * Spans left unset in the builder default to 0.
     */
    public int colSpan;
    public int rowSpan;
}
