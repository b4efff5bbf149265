/*
 * Packs a sneak peek's service UUID, article UUID and article URL, plus a category, into one
 * widget article id joined by JOIN_CHARACTERS. fromId splits such an id back into those four
 * fields. toId turns null values into empty strings, so each position is still present in the id.
 */
package pl.lordator.android.lib.apptemplate.widget;

import androidx.annotation.NonNull;

import java.util.Arrays;

import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class WidgetNewsExtractor {

  public static final String JOIN_CHARACTERS = ";QFRBDRTUHN24671;";

  public String serviceUUID;
  public String articleUUID;
  public String url;
  public String category;

  /**
   * The array must hold at least four elements, in the order service UUID, article UUID, URL,
   * category; a shorter array throws ArrayIndexOutOfBoundsException.
   */
  public WidgetNewsExtractor(String[] data) {
    serviceUUID = data[0];
    articleUUID = data[1];
    url = data[2];
    category = data[3];
  }

  /**
   * String.split treats JOIN_CHARACTERS as a regular expression.
   */
  public static WidgetNewsExtractor fromId(String widgetArticleId) {
    // keep trailing empty parts so that all four fields are always present
    return new WidgetNewsExtractor(widgetArticleId.split(JOIN_CHARACTERS, -1));
  }

  public static String toId(String category, SneakPeek peek) {
    boolean first = true;
    StringBuilder sb = new StringBuilder();
    for (String item : Arrays.asList(
        nullStringAsEmpty(peek.getServiceUuid()),
        nullStringAsEmpty(peek.getUuid()),
        nullStringAsEmpty(peek.getArticleUrl()),
        nullStringAsEmpty(category)
    )) {
      // The separator goes only between items, so four items give three separators.
      if (!first) {
        sb.append(JOIN_CHARACTERS);
      }
      sb.append(item);
      first = false;
    }
    return sb.toString();
  }

  @NonNull public static String nullStringAsEmpty(String str) {
    return str != null ? str : "";
  }

  public String getArticleUUID() {
    return articleUUID;
  }

  public String getCategory() {
    return category;
  }

  public String getServiceUUID() {
    return serviceUUID;
  }

  public String getUrl() {
    return url;
  }
}
