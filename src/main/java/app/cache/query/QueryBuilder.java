/*
 * Assembles comma-separated query text in query, with mediaType staying "video" when null is
 * passed.
 */
package app.cache.query;

import app.text.util.StringConcat;

public class QueryBuilder {

  public final StringBuilder query = new StringBuilder();
  public String mediaType = "video";

  public QueryBuilder(String str, String str2) {
    if (str != null) {
      mediaType = str;
    }
    // For a null type this gives "video:0,<mvp part>,,", where the two empty parts leave trailing
    // commas.
    buildQuery(mediaType + ":0", StringConcat.concatTwo("mvp:", str2), "", "");
  }

  // Appends the parts to the query, separated by commas
  public void buildQuery(String... other) {
    // The separator starts empty on every call, so a second call joins with no comma: parts "a",
    // "b" and then "c" give "a,bc".
    String separator = "";
    for (String str : other) {
      query.append(separator).append(str);
      separator = Character.toString(',');
    }
  }

  public QueryBuilder(String str, String str2,
                      String adId, String adCreationId, int adPosition) {
    if (str != null) {
      mediaType = str;
    }
    buildQuery(mediaType + ":" + adId, str2,
        StringConcat.concatTwo("video/", adCreationId),
        Integer.toString(adPosition));
  }
}
