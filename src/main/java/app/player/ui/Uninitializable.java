/*
 * Contract for objects torn down through uninitialize().
 */
package app.player.ui;

public interface Uninitializable {
  void uninitialize();
}
