/*
 * Gives RenderManager two flags: the view type to use and how far recreate clears.
 */
package player.view.strategy;

public interface ViewStrategy {

    boolean isTextureStrategySupported();

    boolean isRecreateViewSupported();
}
