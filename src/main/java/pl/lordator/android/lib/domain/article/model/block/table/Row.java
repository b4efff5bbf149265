/*
 * Describes one table row, holding its cells as a list.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class Row {
    /**
     * Null when the builder leaves it unset.
     */
    public List<Cell> cells;
}
