package pl.lordator.android.lib.baseui.view;

/**
 * The view side of a presenter.
 */
public interface UiView {
}
