/*
 * Converts stored promoted-link entities into domain PromotedLink objects. It copies the title,
 * code name, URL and icon URL unchanged and turns the type string into an integer constant.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public class LinksDomainMapper extends RealmListToListMapper<PromotedLinkEntity, PromotedLink> {

    @Inject
    public LinksDomainMapper() {
    }

    @NonNull
    @Override
    public PromotedLink mapItem(@NonNull PromotedLinkEntity value) {
        return PromotedLink.builder()
                .title(value.getTitle())
                .codeName(value.getCodename())
                .url(value.getUrl())
                .iconUrl(value.getIconUrl())
                .type(mapPromotedLinkType(value.getType()))
                .build();
    }

    @PromotedLink.PromotedLinkType
    public static int mapPromotedLinkType(@Nullable String type) {
        // Only the exact text "link" gives 1; null becomes "null" through String.valueOf, and that
        // and any other string, including "Link", give -1.
        switch (String.valueOf(type)) {
            case "link":
                return 1;
            default:
                return -1;
        }
    }
}
