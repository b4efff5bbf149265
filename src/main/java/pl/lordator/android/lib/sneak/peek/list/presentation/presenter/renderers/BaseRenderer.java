package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import com.pedrogomez.renderers.Renderer;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

/**
 * Renderer base for sneak-peek models that requires subclasses to provide a cleanUp hook.
 */
public abstract class BaseRenderer<T extends BaseSneakPeekModel> extends Renderer<T> {
	public abstract void cleanUp();
}
