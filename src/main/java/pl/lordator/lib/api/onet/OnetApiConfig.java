/*
 * Holds the base URL and app identity for OnetApi calls, with Lombok-generated accessors and
 * constructors. The url and appPlatform defaults survive only the no-args constructor.
 */
package pl.lordator.lib.api.onet;

import androidx.annotation.NonNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class OnetApiConfig {

  public String url = OnetApi.ONET_API_URL;
  @NonNull public String appPlatform = "android";
  @NonNull public String appName;
  @NonNull public String appVersion;
}
