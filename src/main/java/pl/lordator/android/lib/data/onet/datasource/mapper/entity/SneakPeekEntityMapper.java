/*
 * Converts one API list Document into a SneakPeekEntity for Realm storage by copying scalar fields
 * and filling list-valued fields through five injected helper mappers. mapItem drives the whole
 * conversion, calling one private getter per derived field. Most list getters return null instead
 * of an empty RealmList when the source is null or empty. Authors and content sources prefer the
 * plain string lists in ExtraData and fall back to the detailed lists on the Document. The id is
 * built last because it reads the url already stored on the entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import static android.os.Build.VERSION_CODES.KITKAT;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import io.realm.RealmList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.list.AuthorsDetails;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;
import pl.lordator.lib.api.onet.response.list.Document;
import pl.lordator.lib.api.onet.response.list.ExtraData;

/**
 * Supplies the single-Document conversion for the inherited list mapping, which
 * SneakPeekListEntityMapper calls with a whole docs list to get a RealmList<SneakPeekEntity>.
 */
public class SneakPeekEntityMapper extends ListToRealmListMapper<Document, SneakPeekEntity> {

    /**
     * Each helper mapper turns a source list into a RealmList; listEntityMapper is shared by the
     * authors, categories, taxonomies, content-sources and flags getters.
     */
    @NonNull public final ContentImageEntityMapper contentImageEntityMapper;
    @NonNull public final ListEntityMapper listEntityMapper;
    @NonNull public final AuthorsDetailsEntityMapper authorsDetailsEntityMapper;
    @NonNull public final ContentSourcesEntityMapper contentSourcesEntityMapper;
    @NonNull public final TagsEntityMapper tagsEntityMapper;

    @Inject
    public SneakPeekEntityMapper(
            @NonNull ContentImageEntityMapper contentImageEntityMapper,
            @NonNull ListEntityMapper listEntityMapper,
            @NonNull AuthorsDetailsEntityMapper authorsDetailsEntityMapper,
            @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
            @NonNull TagsEntityMapper tagsEntityMapper) {
        this.contentImageEntityMapper = contentImageEntityMapper;
        this.listEntityMapper = listEntityMapper;
        this.authorsDetailsEntityMapper = authorsDetailsEntityMapper;
        this.contentSourcesEntityMapper = contentSourcesEntityMapper;
        this.tagsEntityMapper = tagsEntityMapper;
    }

    @NonNull
    @Override public SneakPeekEntity mapItem(@NonNull Document document) {
        SneakPeekEntity sneakPeekEntity = new SneakPeekEntity();
        // getKind yields "" when ExtraData or its material kind is absent, and the empty check
        // below then picks the kind derived from the legacy document type.
        String kind = getKind(document.getExtraData());
        String legacyKind = new CustomLegacyTypeToKindTransform().typeToKind(document.getType());
        sneakPeekEntity
                .setKind(TextUtils.isEmpty(kind) ? legacyKind : kind);
        sneakPeekEntity
                .setTitle(document.getTitle());
        sneakPeekEntity
                .setSubTitle(document.getSubtitle());
        // getImage prefers the original image url from ExtraData over the Document's own image.
        sneakPeekEntity
                .setImageUrl(getImage(document));
        sneakPeekEntity
                .setUuid(document.getUuid());
        sneakPeekEntity
                .setPrepend(document.getPrepend());
        sneakPeekEntity
                .setVideoPlayerId(document.getVideoPlayerId());
        // Null on devices where AndroidVersionUtil reports an API level below KITKAT, otherwise
        // the document's stream url.
        sneakPeekEntity
                .setAudioStreamUrl(getAudioStreamUrl(document));
        // Only the first content-source detail becomes the content image.
        sneakPeekEntity
                .setContentImage(getImageEntity(document));
        sneakPeekEntity
                .setDatePublished(document.getDatePublished());
        sneakPeekEntity
                .setDateCreated(document.getDateCreated());
        sneakPeekEntity
                .setDateLastModified(document.getDateLastModified());
        sneakPeekEntity
                .setAuthors(getAuthors(document));
        sneakPeekEntity
                .setTags(getTags(document.getExtraData()));
        sneakPeekEntity
                .setCategories(getCategories(document.getCategories()));
        // Taxonomies reuse getCategories, so an empty taxonomy list is also stored as null.
        sneakPeekEntity
                .setTaxonomies(getCategories(document.getTaxonomies()));
        sneakPeekEntity
                .setContentSources(getContentSources(document));
        sneakPeekEntity
                .setPopularity(getPopularity(document.getPopularity()));
        sneakPeekEntity
                .setServiceUuid(document.getServiceUuid());
        // The mobile url wins when it is non-empty; shareUrl below always takes the plain url.
        sneakPeekEntity
                .setUrl(TextUtils.isEmpty(document.getMobileUrl()) ? document.getUrl() : document.getMobileUrl());
        sneakPeekEntity
                .setShareUrl(document.getUrl());
        sneakPeekEntity
                .setFlags(getFlags(document.getFlags()));
        // This must stay after setUrl because it reads the stored url; for uuid "a1", serviceUuid
        // "s9" and a stored url "/p/1" the id is "uuid:a1;serviceUuid:s9;url:/p/1", and any null
        // part is concatenated as the text "null".
        sneakPeekEntity
                .setId("uuid:" + document.getUuid() + ";" + "serviceUuid:" + document.getServiceUuid() + ";" + "url:" + sneakPeekEntity.getUrl());
        return sneakPeekEntity;
    }

    @Nullable
    private String getAudioStreamUrl(@NonNull Document document) {
        return AndroidVersionUtil.isBelowApiLevel(KITKAT) ? null : document.getAudioStreamUrl();
    }

    @Nullable
    private RealmList<String> getAuthors(@NonNull Document document) {
        // A non-empty getAllAuthors list from ExtraData wins; an empty or missing one falls
        // through to authorsDetails, and if that is also empty the result is null.
        if (document.getExtraData() != null) {
            List<String> authors = document.getExtraData().getAllAuthors();
            if (authors != null && !authors.isEmpty()) {
                return listEntityMapper.map(authors);
            }
        }

        List<AuthorsDetails> authorsDetails = document.getAuthorsDetails();
        return authorsDetails == null || authorsDetails.isEmpty() ?
                null : authorsDetailsEntityMapper.map(authorsDetails);
    }

    @Nullable
    private RealmList<String> getCategories(@Nullable List<String> categories) {
        // Null and empty input both yield null, so callers never store an empty RealmList here.
        return categories == null || categories.isEmpty() ?
                null : listEntityMapper.map(categories);
    }

    @Nullable
    private RealmList<String> getContentSources(@NonNull Document document) {
        if (document.getExtraData() != null) {
            List<String> authors = document.getExtraData().getAllContentSources();
            if (authors != null && !authors.isEmpty()) {
                return listEntityMapper.map(authors);
            }
        }

        List<ContentSourcesDetails> contentSourcesDetails = document.getContentSourcesDetails();
        return contentSourcesDetails == null || contentSourcesDetails.isEmpty() ? null : contentSourcesEntityMapper.map(contentSourcesDetails);
    }

    @Nullable
    private RealmList<String> getFlags(@Nullable List<String> flags) {
        return flags == null || flags.isEmpty() ? null : listEntityMapper.map(flags);
    }

    /**
     * Prefers the url of the original image from the extra data, falls back to the document image.
     */
    @Nullable
    private String getImage(@NonNull Document document) {
        // Each step stays empty when its source is null, so a missing ExtraData, original image or
        // image url all lead to document.getImage(); orElse evaluates that argument even when the
        // url is present.
        Optional extraData = Optional.ofNullable(document.getExtraData());
        Optional originalImage = extraData.isPresent()
                ? Optional.ofNullable(((ExtraData) extraData.get()).getOriginalImage())
                : Optional.empty();
        Optional imageUrl = originalImage.isPresent()
                ? Optional.ofNullable(((Image) originalImage.get()).getUrl())
                : Optional.empty();
        return (String) imageUrl.orElse(document.getImage());
    }

    @Nullable
    private ImageEntity getImageEntity(@NonNull Document document) {
        // Null when the details list is null or empty; later entries are ignored.
        return document.getContentSourcesDetails() != null && !document
                .getContentSourcesDetails()
                .isEmpty() ? contentImageEntityMapper.map(document
                .getContentSourcesDetails()
                .get(0)) : null;
    }

    @Nonnull
    private String getKind(@Nullable ExtraData extraData) {
        // Returns "" rather than null so the caller can choose the legacy kind with one
        // TextUtils.isEmpty check.
        if (extraData != null && extraData.getMaterialKind() != null) {
            return extraData.getMaterialKind().getCode();
        }
        return "";
    }


    /**
     * Compute popularity. Return default value 0 if popularity is not provided.
     */
    private int getPopularity(Integer popularity) {
        // Avoids unboxing a null Integer into the primitive return, which would throw; absent
        // popularity is stored as 0.
        return popularity == null ? 0 : popularity;
    }

    @Nullable
    private RealmList<String> getTags(@Nullable ExtraData extraData) {
        // Maps ExtraData's tag list only when it is present and non-empty, otherwise returns null.
        return extraData != null && extraData.getTagsList() != null && !extraData.getTagsList()
                                                                                 .isEmpty() ? tagsEntityMapper.map(
                extraData.getTagsList()) : null;
    }
}
