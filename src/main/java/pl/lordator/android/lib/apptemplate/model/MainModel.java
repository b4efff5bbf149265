package pl.lordator.android.lib.apptemplate.model;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * Model type of the Main screen's presenter; the screen keeps its state in the presenter.
 */
public class MainModel extends Model {
}
