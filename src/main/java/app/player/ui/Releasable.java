/*
 * Contract for objects that free their resources through release().
 */
package app.player.ui;

public interface Releasable {
  void release();
}
