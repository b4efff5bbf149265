/*
 * Empty marker type; LogotypeResultHandler casts it to LogotypeLoadCallback.
 */
package app.player.ui.logotype;

public interface LogotypeCallback {
}
