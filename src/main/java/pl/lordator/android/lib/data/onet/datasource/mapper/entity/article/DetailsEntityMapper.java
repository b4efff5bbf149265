/*
 * Turns a parsed article detail response into an ArticleDetailEntity. map first resolves the
 * spine's idrefs into an ordered manifest list, then lets the gallery step extend that list and
 * rewrite the response in place. After that it fills the entity field by field through the
 * injected sub-mappers, flags infographic blocks, and attaches quiz and audio data when they are
 * present. The gallery step changes the response's meta type code and its block lists, so it has
 * to run before the type is read and before the contents are mapped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.detail.Ext;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Rel;
import pl.lordator.lib.api.onet.response.detail.SocialStats;
import pl.lordator.lib.api.onet.response.detail.Subject;
import pl.lordator.lib.api.onet.response.detail.manifest.AudioFile;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.Data;
import pl.lordator.lib.api.onet.response.detail.manifest.ExtData;
import pl.lordator.lib.api.onet.response.detail.manifest.File;
import pl.lordator.lib.api.onet.response.detail.manifest.Flags;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class DetailsEntityMapper implements InOutMapper<DetailResult, ArticleDetailEntity> {
	/**
	 * Category subjects count only when their type equals this value; encyclopedia subjects are
	 * matched against TAXONOMIES_TYPE in the same way.
	 */
	public static final String CATEGORY_TYPE = "category";
	public static final String TAXONOMIES_TYPE = "encyclopedia";
	/**
	 * The manifest with this id is the only one checked for a gallery spine or an embedded
	 * gallery.
	 */
	public final String FIRST_MANIFEST_KEY = "ref_0";
	/**
	 * Looked up directly as a manifest map key, and its ext data type is compared with
	 * AUDIO_MANIFEST_TYPE ignoring case.
	 */
	public final String AUDIO_MANIFEST_KEY = "ext_audio_0";
	public final String AUDIO_MANIFEST_TYPE = "audio";

	/**
	 * A meta type code of ARTICLE sends the kind through articleTypeMapper. MEDIA_GALLERY is
	 * written into the response when a gallery spine is found.
	 */
	public final String ARTICLE = "Article";
	public final String MEDIA_GALLERY = "MediaGallery";
	public final String EMBEDDED_GALLERY = "embeddedGallery";
	/**
	 * An embedded gallery is a block of type EMBEDDED_APPLICATION whose plugin equals
	 * EMBEDDED_GALLERY. It is replaced by blocks of type IMAGE.
	 */
	public final String EMBEDDED_APPLICATION = "embedded_application";
	public final String IMAGE = "image";

	@NonNull public final ContentEntityMapper contentEntityMapper;
	@NonNull public final AuthorEntityMapper authorEntityMapper;
	@NonNull public final ImageEntityMapper imageEntityMapper;
	@NonNull public final CopyrightEntityMapper copyrightEntityMapper;
	@NonNull public final FlagsEntityMapper flagsEntityMapper;
	@NonNull public final TopicEntityMapper topicEntityMapper;
	@NonNull public final TagsEntityMapper tagsEntityMapper;
	@NonNull public final AuthorsEntityMapper detailsAuthorsEntityMapper;
	@NonNull public final ContentSourcesEntityMapper contentSourcesEntityMapper;
	@NonNull public final StatsEntityMapper statsEntityMapper;
	@NonNull public final ArticleTypeMapper articleTypeMapper;
	@NonNull public ListEntityMapper listEntityMapper;
	@NonNull public QuizEntityMapper quizEntityMapper;
	@NonNull public AudioEntityMapper audioEntityMapper;

	@Inject
	public DetailsEntityMapper(@NonNull ContentEntityMapper contentEntityMapper,
				   @NonNull AuthorEntityMapper authorEntityMapper,
				   @NonNull ImageEntityMapper imageEntityMapper,
				   @NonNull CopyrightEntityMapper copyrightEntityMapper,
				   @NonNull FlagsEntityMapper flagsEntityMapper,
				   @NonNull TopicEntityMapper topicEntityMapper,
				   @NonNull TagsEntityMapper tagsEntityMapper,
				   @NonNull AuthorsEntityMapper detailsAuthorsEntityMapper,
				   @NonNull ContentSourcesEntityMapper contentSourcesEntityMapper,
				   @NonNull ArticleTypeMapper articleTypeMapper,
				   @NonNull StatsEntityMapper statsEntityMapper, @NonNull ListEntityMapper listEntityMapper, @NonNull QuizEntityMapper quizEntityMapper, @NonNull AudioEntityMapper audioEntityMapper) {
		this.contentEntityMapper = contentEntityMapper;
		this.authorEntityMapper = authorEntityMapper;
		this.imageEntityMapper = imageEntityMapper;
		this.copyrightEntityMapper = copyrightEntityMapper;
		this.flagsEntityMapper = flagsEntityMapper;
		this.topicEntityMapper = topicEntityMapper;
		this.tagsEntityMapper = tagsEntityMapper;
		this.detailsAuthorsEntityMapper = detailsAuthorsEntityMapper;
		this.contentSourcesEntityMapper = contentSourcesEntityMapper;
		this.statsEntityMapper = statsEntityMapper;
		this.articleTypeMapper = articleTypeMapper;
		this.listEntityMapper = listEntityMapper;
		this.quizEntityMapper = quizEntityMapper;
		this.audioEntityMapper = audioEntityMapper;
	}

	@Override
	public ArticleDetailEntity map(@NonNull final DetailResult detailResult) {
		// Spine order sets content order. An idref with no manifest entry leaves a null in the
		// list; the gallery search skips such nulls, but contentEntityMapper receives the list as
		// it is.
		final List<Manifest> manifestList = Stream.of(detailResult.getSpine())
				.map(spine -> detailResult.getManifest().get(spine.getIdref()))
				.collect(Collectors.toList());

		// Must come before mapType and contentEntityMapper, because it may change the meta type
		// code to MEDIA_GALLERY, append gallery manifests and replace embedded gallery blocks.
		addAdditionalGallery(detailResult, manifestList);

		 final ArticleDetailEntity detailEntity = new ArticleDetailEntity();

		final Meta meta = detailResult.getMeta();
		// Computed once and reused below to decide whether quiz data is read.
		final String type = mapType(meta);
		detailEntity.setTitle(meta.getTitle());
		detailEntity.setDatePublished(meta.getDatePublished());
		detailEntity.setDateCreated(meta.getDateCreated());
		detailEntity.setDateLastModified(meta.getDateLastModified());
		detailEntity.setType(type);
		detailEntity.setKind(mapKind(meta));
		detailEntity.setContents(contentEntityMapper.map(manifestList));
		detailEntity.setImage(mapImage(meta.getImage()));
		detailEntity.setAuthor(mapAuthor(meta.getAuthor()));
		detailEntity.setAuthors(mapAuthors(meta.getAuthors()));
		detailEntity.setContentSources(mapContentSources(meta.getContentSources()));
		detailEntity.setIdentifier(meta.getIdentifier());
		detailEntity.setCanonicalUrl(meta.getCanonicalUrl());
		detailEntity.setLiveblogUrl(detailResult.getLiveblogUrl());
		detailEntity.setCopyright(mapCopyright(meta.getCopyright()));
		detailEntity.setFlags(mapFlags(meta.getFlags()));
		detailEntity.setTopics(mapTopics(meta.getSubject()));
		detailEntity.setTags(mapTags(meta.getSubject()));
		detailEntity.setCategoryId(mapCategoryId(meta.getSubject()));
		detailEntity.setCategoryName(mapCategoryName(meta.getSubject()));
		detailEntity.setCategories(mapCategories(meta.getSubject()));
		detailEntity.setTaxonomies(mapTaxonomies(meta.getSubject()));
		detailEntity.setStats(mapStats(meta.getSocialStats()));
		detailEntity.setPartnerUrl(mapPartnerUrl(meta.getRel()));
		detailEntity.setDfpArea(meta.getDfpArea());
		detailEntity.setGeoCode(detailResult.getGeoCode());

		// Scans every manifest entry, not only the ones reached through the spine, and collects
		// the ids of those whose image flags mark an infographic.
		final List<String> infographicsManifestId = Stream.of(detailResult.getManifest().entrySet())
				.map(Map.Entry::getValue)
				.filter(this::isInfographic)
				.map(Manifest::getId)
				.collect(Collectors.toList());

		// A block is marked when its uuidData equals one of those manifest ids. The blocks of all
		// contents are flattened first, so nesting under contents does not matter.
		Stream.of(detailEntity.getContents())
				.map(ContentEntity::getBlocks)
				.flatMap(Stream::of)
				.filter(blockEntity -> infographicsManifestId.contains(blockEntity.getUuidData()))
				.forEach(blockEntity -> blockEntity.setInfographic(true));

		// The quiz path runs only when the type is exactly "Quiz" and meta has ext. The first quiz
		// spine entry is resolved to its manifest, and manifestOrNull unwraps the nested Optional,
		// so a missing manifest ends the chain empty.
		final Optional<Manifest> quizManifest = Optional.ofNullable(type)
				.filter(DetailsEntityMapper::isQuizType)
				.flatMap(quizType -> Optional.ofNullable(meta.getExt()))
				.map(ext -> findQuizManifest(detailResult, ext))
				.map(DetailsEntityMapper::manifestOrNull);
		final Optional<ExtData> extData = quizManifest.flatMap(manifest -> Optional.ofNullable(manifest.getExtData()));

		// The ext data type is compared ignoring case here, while the type check above is
		// case-sensitive.
		final Optional<ExtData> data = extData.filter(DetailsEntityMapper::isQuizData);
		final Optional<Object> quizData = data.flatMap(extData1 -> Optional.ofNullable(extData1.getData()));
		// The object is handed to applyQuiz, which casts it to Quiz.
		quizData.ifPresent(o -> applyQuiz(detailEntity, o));

		// Runs for every article type; it only sets audio when the audio manifest carries an
		// AudioFile with a file.
		mapAudioFile(detailEntity, detailResult);

		return detailEntity;
	}

	/**
	 * Casts the untyped ext data to Quiz, so data of any other class throws ClassCastException.
	 */
	public void applyQuiz(ArticleDetailEntity detailEntity, Object o) {
		detailEntity.setQuiz(quizEntityMapper.mapItem((Quiz) o));
	}

	private void mapAudioFile(ArticleDetailEntity entity, DetailResult result) {
		//Find Audio data by AUDIO_MANIFEST_KEY
		// if isAudio and data type is instance of AudioFile then map its file
		final Map<String, Manifest> resultManifest = result.getManifest();
		// Each early return leaves the entity's audio unset.
		if (resultManifest == null) return;

		final Manifest audioManifest = resultManifest.get(AUDIO_MANIFEST_KEY);
		if (audioManifest == null) return;

		final ExtData extData = audioManifest.getExtData();
		final boolean isAudio = extData.getType().equalsIgnoreCase(AUDIO_MANIFEST_TYPE);
		if (!isAudio) return;

		if (extData.getData() instanceof AudioFile) {
			final File file = ((AudioFile) extData.getData()).getFile();
			if (file != null) {
				entity.setAudio(audioEntityMapper.mapItem(file));
			}
		}
	}

	/**
	 * TextUtils.equals is case-sensitive and returns false for null, so "quiz" or a null type
	 * skips the quiz path.
	 */
	public static boolean isQuizType(String s) {
		return TextUtils.equals(s, "Quiz");
	}

	/**
	 * Only the first entry of the ext quiz list is used. A null quiz list gives an empty stream,
	 * and so an empty result.
	 */
	public static Optional<Manifest> findQuizManifest(DetailResult detailResult, Ext ext) {
		return Stream.ofNullable(ext.getQuiz())
				.map(spine -> detailResult.getManifest().get(spine.getIdref()))
				.findFirst();
	}

	public static boolean isQuizData(ExtData extData) {
		return extData.getType().equalsIgnoreCase("Quiz");
	}

	/**
	 * Missing image data or missing flags count as not an infographic.
	 */
	private boolean isInfographic(Manifest manifest) {
		return Optional.ofNullable(manifest.getImageData())
				.flatMap(imageData -> Optional.ofNullable(imageData.getFlags()))
				.map(DetailsEntityMapper::flagsInfographic)
				.orElse(false);
	}

	/**
	 * Returns a boxed Boolean so it can be used as an Optional.map function.
	 */
	public static Boolean flagsInfographic(Flags flags) {
		return flags.isInfographic();
	}

	/**
	 * Collapses Optional<Optional<Manifest>> to a Manifest or null; the enclosing Optional.map
	 * then turns null into empty.
	 */
	public static Manifest manifestOrNull(Optional<Manifest> manifest) {
		return manifest.orElse(null);
	}

	private void addAdditionalGallery(@NonNull DetailResult result, @NonNull List<Manifest> manifestList) {
		// The first manifest with the first key is used; without one there is no gallery
		final Manifest manifestGallery = Stream.of(manifestList)
				.filter(m -> m != null && FIRST_MANIFEST_KEY.equals(m.getId()))
				.findFirst()
				.orElse(null);

		// With no ref_0 manifest or no content in it, neither the gallery spine nor the embedded
		// galleries are applied.
		if (manifestGallery == null || manifestGallery.getContent() == null)
			return;

		// Gallery spine manifests go to the end of the list, after the regular spine. The embedded
		// gallery step then rewrites ref_0's own block list.
		addGalleryFromGallerySpine(result, manifestList, manifestGallery);
		addGalleryFromEmbeddedGallery(manifestGallery);
	}

	private void addGalleryFromGallerySpine(@NonNull DetailResult result, @NonNull List<Manifest> manifestList, @NonNull Manifest manifestGallery) {
		if (manifestGallery.getContent().getGallerySpine() != null) {
			// Gallery idrefs are resolved against the whole manifest map, so an unknown idref
			// appends a null.
			List<Manifest> innerManifestList = Stream.of(manifestGallery.getContent().getGallerySpine())
					.map(spine -> result.getManifest().get(spine.getIdref()))
					.collect(Collectors.toList());

			manifestList.addAll(innerManifestList);
			// Changes the response itself; mapType later returns MEDIA_GALLERY, and because that
			// is not ARTICLE, articleTypeMapper is bypassed.
			result.getMeta().getType().setCode(MEDIA_GALLERY);
		}
	}

	private void addGalleryFromEmbeddedGallery(@NonNull Manifest manifestGallery) {
		// The block list is edited in place, so it must be modifiable.
		final List<Blocks> blocks = manifestGallery.getContent().getBlocks();
		// The size is read again on each pass. For [text, gallery(3 images), text], i=1 turns the
		// list into [text, img, img, img, text]; then i=2..4 hit image blocks, which are not
		// embedded applications, and i=4 reaches the last text.
		for (int i = 0; i < blocks.size(); i++) {
			Blocks block = blocks.get(i);
			if (isEmbeddedApplication(block)) {
				Parameters gallery = block.getData().getParameters();
				// The constant goes first, so a null plugin name compares false without throwing.
				if (EMBEDDED_GALLERY.equals(gallery.getUstPlugin())) {
					// Remove embedded gallery. It is unnecessary anymore
					blocks.remove(i);
					// Copy images as image blocks to content
					final List<Blocks> images = Stream.of(gallery.getImage())
							.map(this::mapImageToBlocks)
							.collect(Collectors.toList());
					blocks.addAll(i, images);
				}
			}
		}
	}

	/**
	 * The null checks guarantee that getData().getParameters() is safe to call in the loop above.
	 */
	private boolean isEmbeddedApplication(Blocks block) {
		return EMBEDDED_APPLICATION.equals(block.getType()) &&
				block.getData() != null &&
				block.getData().getParameters() != null;
	}

	private Blocks mapImageToBlocks(@NonNull Image image) {
		final Blocks blocks = new Blocks();
		blocks.setType(IMAGE);
		blocks.setUuid(image.getUuid());
		final Data data = new Data();
		data.setUrl(image.getUrl());
		data.setImage(image);
		data.setCopyright(image.getCopyright());
		blocks.setData(data);
		return blocks;
	}

	@Nullable
	private RealmList<String> mapTags(@Nullable Subject subject) {
		// Null when there is no subject or no tag list; an empty tag list is still passed to
		// tagsEntityMapper.
		return subject != null && subject.getTag() != null ?
				tagsEntityMapper.map(subject.getTag()) : null;
	}

	@Nullable
	private RealmList<String> mapCategories(@Nullable Subject subject) {
		// A missing or empty category list gives null. Entries with another type or an empty uuid
		// are dropped, so a non-empty input can still produce an empty list.
		return subject == null || subject.getCategory() == null || subject.getCategory().isEmpty() ?
				null : listEntityMapper.map(Stream.of(subject.getCategory())
				.filter(category -> CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
				.map(Uuid::getUuid)
				.collect(Collectors.toList()));
	}

	@Nullable
	private RealmList<String> mapTaxonomies(@Nullable Subject subject) {
		// Same rules as mapCategories, applied to the encyclopedia list with TAXONOMIES_TYPE.
		return subject == null || subject.getEncyclopedia() == null || subject.getEncyclopedia().isEmpty() ?
				null : listEntityMapper.map(Stream.of(subject.getEncyclopedia())
				.filter(category -> TAXONOMIES_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
				.map(Uuid::getUuid)
				.collect(Collectors.toList()));
	}

	@Nullable
	private String mapCategoryId(@Nullable Subject subject) {
		if (subject == null || subject.getCategory() == null || subject.getCategory().isEmpty()) return null;
		// Prefers a primary entry of CATEGORY_TYPE with a non-empty uuid; otherwise it falls back
		// to the first entry, whatever its type or uuid.
		return Stream.of(subject.getCategory())
				.filter(category -> category.isPrimary() && CATEGORY_TYPE.equals(category.getType()) && !TextUtils.isEmpty(category.getUuid()))
				.findFirst()
				.orElse(subject.getCategory().get(0))
				.getUuid();
	}

	@Nullable
	private String mapCategoryName(@Nullable Subject subject) {
		if (subject == null || subject.getCategory() == null || subject.getCategory().isEmpty()) return null;
		// Here any primary entry qualifies, without type or uuid checks, so id and name can come
		// from different entries. For [X(category, not primary, uuid "x"), Y(other type, primary)]
		// the id is "x" through the fallback, while the name is Y's.
		return Stream.of(subject.getCategory())
				.filter(Category::isPrimary)
				.findFirst()
				.orElse(subject.getCategory().get(0))
				.getName();
	}

	@Nullable
	private RealmList<TopicEntity> mapTopics(@Nullable Subject subject) {
		return subject != null && subject.getTopics() != null ?
				topicEntityMapper.map(subject.getTopics()) : null;
	}

	@Nullable
	private FlagsEntity mapFlags(@Nullable Map map) {
		// Meta flags arrive as a raw Map and are passed to flagsEntityMapper unchanged.
		return map == null ? null : flagsEntityMapper.mapItem(map);
	}

	@Nullable
	private CopyrightEntity mapCopyright(@Nullable Copyright copyright) {
		return copyright == null ? null : copyrightEntityMapper.mapItem(copyright);
	}

	@Nullable
	private RealmList<String> mapContentSources(@Nullable List<Uuid> contentSources) {
		return contentSources == null ? null : contentSourcesEntityMapper.map(contentSources);
	}

	@Nullable
	private RealmList<String> mapAuthors(@Nullable List<Author> authors) {
		return authors == null ? null : detailsAuthorsEntityMapper.map(authors);
	}

	@Nullable
	private AuthorEntity mapAuthor(@Nullable Author author) {
		return author == null ? null : authorEntityMapper.mapItem(author);
	}

	@NonNull
	private String mapType(@Nullable Meta meta) {
		// Missing meta or type gives "". An ARTICLE code with a kind goes through
		// articleTypeMapper; any other code is returned as it is. For example, code "Quiz" gives
		// "Quiz", which enables the quiz path, and "Article" with no kind gives "Article".
		return meta == null || meta.getType() == null ?
				"" :
				ARTICLE.equals(meta.getType().getCode()) && meta.getType().getKind() != null ?
						articleTypeMapper.map(meta.getType().getKind()) :
						meta.getType().getCode();
	}

	@Nullable
	private ImageEntity mapImage(@Nullable Image image) {
		return image == null ? null : imageEntityMapper.mapItem(image);
	}

	@Nullable
	private String mapKind(@Nullable Meta meta) {
		// Returns the kind's own code, or null when meta, type, kind or code is absent. The result
		// is independent of the type string produced by mapType.
		return Optional.ofNullable(meta)
				.flatMap(metas -> Optional.ofNullable(metas.getType()))
				.flatMap(type -> Optional.ofNullable(type.getKind()))
				.flatMap(kind -> Optional.ofNullable(kind.getCode()))
				.orElse(null);
	}

	@Nullable
	private StatsEntity mapStats(@Nullable SocialStats stats) {
		return stats == null ? null : statsEntityMapper.mapItem(stats);
	}

	@Nullable
	private String mapPartnerUrl(@Nullable Rel rel) {
		// Walks rel, target and link with null checks at each step, so any missing link yields
		// null.
		return rel == null || rel.getTarget() == null || rel.getTarget().getLink() == null ?
				null : rel.getTarget().getLink().getUrl();
	}
}
