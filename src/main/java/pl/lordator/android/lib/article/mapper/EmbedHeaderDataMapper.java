/*
 * Converts an embed header into a web block model holding its embedded div value and the ad area.
 * It gives null when there is no header or the div value is null or empty.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;

public class EmbedHeaderDataMapper {

    @Inject
    public EmbedHeaderDataMapper() {
    }

    @Nullable
    public WebBlockModel map(@Nullable EmbedHeader embedHeader, @Nullable String dfpArea) {
        if (embedHeader == null || TextUtils.isEmpty(embedHeader.getEmbededDiv())) {
            return null;
        }

        // dfpArea may be null and is handed to the builder unchanged.
        return WebBlockModel.builder()
                .embededDiv(embedHeader.getEmbededDiv())
                .dfpArea(dfpArea)
                .build();
    }
}
