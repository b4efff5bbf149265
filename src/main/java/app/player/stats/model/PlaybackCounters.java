/*
 * Plain holder of start, end, total and last times, with no behavior.
 */
package app.player.stats.model;

public class PlaybackCounters {
  public long startTime;
  public long endTime;

  public long totalTime;

  public long lastTime;
}
