/*
 * Exposes DefaultArticleDateMapper through the DateMapper interface and adds a one-argument form
 * that converts a server date with no service uuid.
 */
package pl.lordator.android.lib.apptemplate.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;

public class DefaultDateMapper extends DefaultArticleDateMapper implements DateMapper {

  public DefaultDateMapper(@NonNull Context context, String serverDatePattern) {
    super(context, serverDatePattern);
  }

  /**
   * Passes null as the service uuid; the superclass decides what that changes in the formatted
   * result.
   */
  public String map(@Nullable String serverDate) {
    return super.map(serverDate, null);
  }


  /**
   * Only forwards both arguments unchanged, keeping the inherited formatting intact.
   */
  @Nullable
  @Override
  public String map(@Nullable String serverDate, @Nullable String serviceUuid) {
    return super.map(serverDate, serviceUuid);
  }
}
