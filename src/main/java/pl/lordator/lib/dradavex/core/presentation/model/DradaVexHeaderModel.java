package pl.lordator.lib.dradavex.core.presentation.model;

import lombok.Getter;

public class DradaVexHeaderModel extends DradaVexContentModel {
    @Getter
    public String title;

    /**
     * The title starts empty rather than null, but DradaVexHeaderView may overwrite it with
     * null.
     */
    public DradaVexHeaderModel() {
        title = "";
    }
}
