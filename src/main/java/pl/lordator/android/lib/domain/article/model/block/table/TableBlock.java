/*
 * Table block made of a list of rows, where each row is itself a list of cells.
 */
package pl.lordator.android.lib.domain.article.model.block.table;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.domain.article.model.block.Block;

@Getter
@ToString
@AllArgsConstructor
@Builder
public class TableBlock extends Block {
    public List<Row> rows;

    @Override
    public int getType() {
        // Type code 19 marks tables among the block codes.
        return 19;
    }
}
