/*
 * Holds the row's cells as a List, which stays null until set.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One row of a table block.
 */
@Getter
@Setter
@ToString
public class Row {
    public List<Cell> cells;
}
