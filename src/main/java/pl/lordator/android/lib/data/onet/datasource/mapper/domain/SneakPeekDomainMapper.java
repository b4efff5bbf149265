/*
 * Converts one stored SneakPeekEntity into a SneakPeek domain object. Most fields are copied
 * straight across. Kind and prepend strings are turned into int codes, the content image goes
 * through ImageDomainMapper, and the five list fields go through ListDomainMapper. Mapping a whole
 * list uses map from RealmListToListMapper, which SneakPeekListDomainMapper calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

public class SneakPeekDomainMapper extends RealmListToListMapper<SneakPeekEntity, SneakPeek> {

    @NonNull public final ImageDomainMapper imageDomainMapper;
    @NonNull public final ListDomainMapper listDomainMapper;

    @Inject
    public SneakPeekDomainMapper(@NonNull ImageDomainMapper imageDomainMapper,
                                 @NonNull ListDomainMapper listDomainMapper) {
        this.imageDomainMapper = imageDomainMapper;
        this.listDomainMapper = listDomainMapper;
    }

    /**
     * Only the four exact lowercase strings listed below get a code, and any other value yields
     * -1. For example, "Video" with a capital V returns -1.
     */
    private @SneakPeek.Kind int mapKind(@Nullable String kind) {
        // String.valueOf turns a null kind into the text "null", which reaches the default branch
        // instead of throwing from a switch on null.
        switch (String.valueOf(kind)) {
            case "article":
                return 1;
            case "gallery":
                return 2;
            case "video":
                return 4;
            case "livevideo":
                return 5;
            default:
                return -1;
        }
    }

    /**
     * Matching is exact and case-sensitive, and the first label holds the non-ASCII character
     * written as a Unicode escape. Null or unmatched values fall through to -1, in the same way as
     * in mapKind.
     */
    private @SneakPeek.Prepend int mapPrepend(@Nullable String prepend) {
        switch (String.valueOf(prepend)) {
            case "NA \u017bYWO":
                return 1;
            case "TYLKO W ONECIE":
                return 3;
            case "PILNE":
                return 2;
            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public SneakPeek mapItem(@NonNull SneakPeekEntity entity) {
        // Builds the domain object in one pass. contentSource is a single image mapped with
        // mapItem, while authors, contentSources, tags, categories and taxonomies each go through
        // the same ListDomainMapper.map. A null entity throws at its first getter.
        return SneakPeek.builder()
                .imageUrl(entity.getImageUrl())
                .title(entity.getTitle())
                .subTitle(entity.getSubTitle())
                .kind(mapKind(entity.getKind()))
                .uuid(entity.getUuid())
                .serviceUuid(entity.getServiceUuid())
                .shareUrl(entity.getShareUrl())
                .articleUrl(entity.getUrl())
                .videoPlayerId(entity.getVideoPlayerId())
                .audioStreamUrl(entity.getAudioStreamUrl())
                .prepend(mapPrepend(entity.getPrepend()))
                .contentSource(imageDomainMapper.mapItem(entity.getContentImage()))
                .dateLastModified(entity.getDateLastModified())
                .dateCreated(entity.getDateCreated())
                .datePublished(entity.getDatePublished())
                .authors(listDomainMapper.map(entity.getAuthors()))
                .contentSources(listDomainMapper.map(entity.getContentSources()))
                .tags(listDomainMapper.map(entity.getTags()))
                .categories(listDomainMapper.map(entity.getCategories()))
                .taxonomies(listDomainMapper.map(entity.getTaxonomies()))
                .popularity(entity.getPopularity())
                .id(entity.getId())
                .flags(entity.getFlags())
                .build();
    }
}
