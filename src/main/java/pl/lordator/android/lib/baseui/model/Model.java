package pl.lordator.android.lib.baseui.model;

/**
 * Base of the models the views render.
 */
public abstract class Model {
}
