/*
 * Gives each video category a short code, which toString returns instead of the constant name.
 */
package pl.lordator.player.config;

/** Video Category. */
public enum VideoCategory {
  FREE("free"),
  TRANSACTION_PER_VIDEO("tvod"),
  SUBSCRIPTION("svod");

  public final String code;

  VideoCategory(String code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return code;
  }
}
