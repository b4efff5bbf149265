/*
 * Maps a legacy item type string to a kind string, ignoring case; empty or unknown types fall back
 * to "article".
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class CustomLegacyTypeToKindTransform {
    public String typeToKind(@Nullable String itemType) {
        // Null and empty input both return "article" here, before toLowerCase would be called on a
        // null reference.
        if (TextUtils.isEmpty(itemType))
            return "article";
        switch (itemType.toLowerCase()) {
            case "article":
            default:
                return "article";
            case "listicle":
                return "listicle";
            case "liveblog":
                return "liveblog";
            case "quiz":
                return "quiz";
            // Both video types map to "video"; for example, "MovieVideo" lowercases to
            // "movievideo" and returns "video".
            case "shortvideo":
            case "movievideo":
                return "video";
            case "mediagallery":
                return "gallery";
            case "livevideo":
                return "livevideo";


        }
    }
}
