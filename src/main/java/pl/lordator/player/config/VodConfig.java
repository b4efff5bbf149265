/*
 * Serializable holder of URLs, host, path and token, all public and mutable.
 */
package pl.lordator.player.config;

import java.io.Serializable;

public class VodConfig implements Serializable {
  public String[] urls;
  public String host;
  public String path;
  public String token;
}
