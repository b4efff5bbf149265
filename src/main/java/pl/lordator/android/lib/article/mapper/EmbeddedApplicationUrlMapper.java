/*
 * Builds an embed URL from a composed reference id of the form "first:second", an article id and a
 * block number. It returns an empty string when the id does not split into exactly two parts.
 */
package pl.lordator.android.lib.article.mapper;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class EmbeddedApplicationUrlMapper {

    public static final String URL = "http://mobileembed.example/_cdf/api?uuid=%s&serviceUuid=%s&idref=ref_%d&block_number=%d&____presetName=OnetNewsBlock";

    @Inject
    public EmbeddedApplicationUrlMapper() {
    }

    @SuppressLint("DefaultLocale")
    public String map(@NonNull String composedRefId,
                      int articleId,
                      int blockNumber) {
        // For example, "a:b", 7 and 3 fill uuid=a, serviceUuid=b, idref=ref_7 and block_number=3.
        // "a" and "a:b:c" give "", and so does "a:", because split drops trailing empty parts.
        // ":b" passes with an empty uuid, and the default locale formats the %d values.
        final String[] urlParts = composedRefId.split(":");
        return (urlParts.length == 2) ?
                String.format(URL,
                        urlParts[0],
                        urlParts[1],
                        articleId,
                        blockNumber)
                : "";
    }
}
