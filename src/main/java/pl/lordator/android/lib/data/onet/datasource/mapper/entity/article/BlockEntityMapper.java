package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RowEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper;
import pl.lordator.android.lib.data.onet.util.AndroidVersionUtil;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.LinksData;
import pl.lordator.lib.api.onet.response.detail.manifest.Row;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

import rx.Observable;

import static android.os.Build.VERSION_CODES.KITKAT;

public class BlockEntityMapper extends ListToRealmListMapper<Blocks, BlockEntity> {

    /**
     * Block type that, together with a non-empty data url, makes mapItem attach a
     * ContextFrameEntity.
     */
    public static final String PROMOTION_FRAME = "promotionFrame";
    @NonNull
    public final PublicationIdEntityMapper publicationIdEntityMapper;
    @NonNull
    public final ImageEntityMapper imageEntityMapper;
    @NonNull
    public final StyleEntityMapper styleEntityMapper;
    @NonNull
    public final ListEntityMapper listEntityMapper;
    @NonNull
    public final UuidEntityMapper uuidEntityMapper;
    @NonNull
    public final RowsEntityMapper rowsEntityMapper;

    @Inject
    public BlockEntityMapper(@NonNull PublicationIdEntityMapper publicationIdEntityMapper,
                             @NonNull ImageEntityMapper imageEntityMapper,
                             @NonNull StyleEntityMapper styleEntityMapper,
                             @NonNull ListEntityMapper listEntityMapper,
                             @NonNull UuidEntityMapper uuidEntityMapper,
                             @NonNull RowsEntityMapper rowsEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
        this.imageEntityMapper = imageEntityMapper;
        this.styleEntityMapper = styleEntityMapper;
        this.listEntityMapper = listEntityMapper;
        this.uuidEntityMapper = uuidEntityMapper;
        this.rowsEntityMapper = rowsEntityMapper;
    }

    @NonNull
    @Override
    public BlockEntity mapItem(@NonNull Blocks block) {
        BlockEntity blockEntity = new BlockEntity();
        blockEntity.setType(block.getType());
        blockEntity.setUuid(block.getUuid());
        Data data = block.getData();
        // A block without data keeps only its type and uuid, and every other field stays at the
        // entity's default.
        if (data != null) {
            blockEntity.setUuidData(data.getUuid());
            blockEntity.setText(data.getText());
            blockEntity.setCaption(data.getCaption());
            blockEntity.setUrl(data.getUrl());
            blockEntity.setEmbedUrl(data.getMobileEmbedUrl());
            blockEntity.setImage(mapImageEntity(data.getImage()));
            blockEntity.setPublicationId(mapPublicationIdEntity(data.getPublicationId()));
            blockEntity.setAudioStreamUrl(getAudioStreamUrl(data));
            blockEntity.setStyle(mapStyleEntity(data.getStyle()));
            blockEntity.setFrameType(mapFrameType(data.getFrameType(), data.getType()));
            blockEntity.setLines(mapLinesEntity(data));
            blockEntity.setCopyright(mapCopyright(data.getCopyright()));
            blockEntity.setRows(mapRows(data.getRows()));
            blockEntity.setAlignment(data.getAlignment());
            blockEntity.setLevel(data.getLevel());
            blockEntity.setTargetUrl(data.getTarget() != null ? data.getTarget().getUrl() : null);
            // The embed code is set only when parameters exist; without them the setter is not
            // called at all.
            if (data.getParameters() != null) {
                blockEntity.setEmbededCode(mapEmbedCode(data.getParameters()));
            }
            Size size = data.getSize();
            // Width and height are copied together, and only when a size is present.
            if (size != null) {
                blockEntity.setImageWidth(size.getWidth());
                blockEntity.setImageHeight(size.getHeight());
            }
            // This check runs inside the data branch, which lets hasContextFrame read
            // block.getData() without a null check of its own.
            if (hasContextFrame(block)) {
                blockEntity.setContextFrameEntity(createContextFrameEntity(data));
            }
        }
        return blockEntity;
    }

    /**
     * Derives the frame's title and description from text, caption and description. It keeps as
     * links only those entries that have both a url and a title and whose title differs from the
     * frame title.
     */
    private ContextFrameEntity createContextFrameEntity(Data data) {
        String title = mapContextFrameTitle(data.getText(), data.getCaption());
        String description = mapContextFrameDescription(data.getText(), data.getCaption(), data.getDescription());

        RealmList<PromoLinkEntity> promoLinkEntities = new RealmList<>();
        String imageUrl = data.getImage() != null ? data.getImage().getUrl() : null;


        if (data.getLinks() != null) {
            // Links lacking a url or title are dropped, as is any link whose trimmed title matches
            // the frame title ignoring case. With the title "Sport", a link " sport " is dropped
            // while "Sport news" is kept and stored trimmed.
            Observable.from(data.getLinks())
                    .filter(linksData -> !TextUtils.isEmpty(linksData.getUrl()))
                    .filter(linksData -> !TextUtils.isEmpty(linksData.getTitle()) && isNotEqualWithCaption(title, linksData))
                    .map(linksData -> PromoLinkEntity.builder()
                            .title(linksData.getTitle()
                                    .trim())
                            .url(linksData.getUrl())
                            .build())
                    .subscribe(promoLinkEntities::add);
        }

        // promoLinkEntities is already filled at this point, because Observable.from with no
        // scheduler emits synchronously during subscribe.
        return ContextFrameEntity.builder()
                .url(data.getUrl())
                .imageUrl(imageUrl)
                .description(description)
                .title(title)
                .links(promoLinkEntities)
                .build();
    }


    /**
     * Returns true when there is no title to compare, or when the link's trimmed, lower-cased
     * title differs from the lower-cased title. Both sides are lower-cased with the default
     * locale.
     */
    private boolean isNotEqualWithCaption(String title, LinksData linksData) {
        return title == null || !linksData.getTitle()
                .trim()
                .toLowerCase(Locale.getDefault())
                .equals(title.toLowerCase(Locale.getDefault()));
    }

    private String mapContextFrameDescription(String text,
                                              String caption,
                                              String description) {
        // A non-empty description wins and is trimmed. Otherwise the text is used only when both
        // text and caption are non-empty and differ ignoring case, because the caption already
        // serves as the title. For example, caption "Match" with text "Match report" gives "Match
        // report", while text "match" gives null.
        if (!TextUtils.isEmpty(description)) {
            return description.trim();
        } else if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(caption) && !caption.equalsIgnoreCase(text)) {
            return text.trim();
        }
        return null;
    }

    private String mapContextFrameTitle(String text,
                                        String caption) {
        // The text becomes the title only when the caption is null, so an empty caption gives null
        // even if there is text. Caption null with text " Goal " gives "Goal", while caption ""
        // with text "Goal" gives null.
        if (caption == null && !TextUtils.isEmpty(text)) {
            return text.trim();
        } else if (!TextUtils.isEmpty(caption)) {
            return caption.trim();
        }
        return null;
    }

    private boolean hasContextFrame(Blocks block) {
        // The type must match exactly and the data url must be non-empty. This method expects
        // non-null data, which mapItem guarantees.
        return block.getType()
                       .equals(PROMOTION_FRAME) && !TextUtils.isEmpty(block.getData()
                                                                              .getUrl());
    }

    @Nullable
    private String getAudioStreamUrl(@NonNull Data data) {
        // Devices below API level 19 get no audio stream url, whatever the data holds.
        if (AndroidVersionUtil.isBelowApiLevel(KITKAT)) {
            return null;
        }
        return data.getAudio_stream_url();
    }


    @Nullable
    private String mapEmbedCode(Parameters parameters) {
        // embedCode is preferred over embed_code whenever it is non-null, even if it is an empty
        // string.
        return parameters.getEmbedCode() != null ? parameters.getEmbedCode() : parameters.getEmbed_code();
    }

    @Nullable
    private String mapFrameType(@Nullable String frameType, String type) {
        String result;
        // A null or empty frame type falls back to the data's type. For example, frameType "" with
        // type "quote" gives "quote".
        if (TextUtils.isEmpty(frameType)) {
            result = type;
        } else {
            result = frameType;
        }
        return result;
    }

    @Nullable
    private UuidEntity mapCopyright(@Nullable Uuid uuid) {
        return uuid == null ? null : uuidEntityMapper.mapItem(uuid);
    }

    @Nullable
    private RealmList<String> mapLinesEntity(@NonNull Data data) {
        // lines takes priority over listItems when both are present, and the result is null when
        // neither is.
        if (data.getLines() != null) {
            return listEntityMapper.map(data.getLines());
        } else if (data.getListItems() != null) {
            return listEntityMapper.map(data.getListItems());
        }
        return null;
    }

    @Nullable
    private ImageEntity mapImageEntity(@Nullable Image image) {
        return image == null ? null : imageEntityMapper.mapItem(image);
    }

    @Nullable
    private StyleEntity mapStyleEntity(@Nullable Style style) {
        return style == null ? null : styleEntityMapper.mapItem(style);
    }

    @Nullable
    private RealmList<RowEntity> mapRows(@Nullable List<Row> rows) {
        // An empty row list maps to null, the same as a missing one, instead of being passed to
        // the rows mapper.
        return rows == null || rows.isEmpty() ? null : rowsEntityMapper.map(rows);
    }

    @Nullable
    private PublicationIdEntity mapPublicationIdEntity(@Nullable PublicationId publicationId) {
        // Null-safe like the other helpers: a missing publication id gives null without touching
        // its mapper.
        return publicationId == null ? null : publicationIdEntityMapper.mapItem(publicationId);
    }
}
