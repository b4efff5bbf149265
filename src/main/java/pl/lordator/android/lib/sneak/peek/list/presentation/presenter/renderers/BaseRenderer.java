package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import g.j.a.c;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Subclasses must drop the references they hold when cleanUp is called.
 */
public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends c<T> {
	public abstract void cleanUp();
}
