package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

public class MetaDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Meta> {

	public static final String HTTPS_PREFIX = "https://";

	@NonNull
	public final FlagsDomainMapper flagsDomainMapper;
	@NonNull
	public final ListDomainMapper listDomainMapper;
	@NonNull
	public final StatsDomainMapper statsDomainMapper;

	@Inject
	public MetaDomainMapper(@NonNull FlagsDomainMapper flagsDomainMapper,
	                        @NonNull ListDomainMapper listDomainMapper,
	                        @NonNull StatsDomainMapper statsDomainMapper) {
		this.flagsDomainMapper = flagsDomainMapper;
		this.listDomainMapper = listDomainMapper;
		this.statsDomainMapper = statsDomainMapper;
	}

	@Override
	@Nullable
	public Meta mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {
		return Meta.builder()
				.author(mapAuthorName(articleDetailEntity.getAuthor()))
				.datePublished(articleDetailEntity.getDatePublished())
				.dateCreated(articleDetailEntity.getDateCreated())
				.dateLastModified(getDateLastModified(articleDetailEntity))
				.logoUrl(mapLogoUrl(articleDetailEntity.getCopyright()))
				.logoNote(mapLogoNote(articleDetailEntity.getCopyright()))
				.articleUrl(getArticleUrl(articleDetailEntity.getCanonicalUrl()))
				.imageAuthor(mapImageAuthor(articleDetailEntity.getImage()))
				.flags(flagsDomainMapper.mapItem(articleDetailEntity))
				.stats(statsDomainMapper.mapItem(articleDetailEntity.getStats()))
				.authors(listDomainMapper.map(articleDetailEntity.getAuthors()))
				.contentSources(listDomainMapper.map(articleDetailEntity.getContentSources()))
				.tags(listDomainMapper.map(articleDetailEntity.getTags()))
				.categoryId(articleDetailEntity.getCategoryId())
				.categoryName(articleDetailEntity.getCategoryName())
				.categories(listDomainMapper.map(articleDetailEntity.getCategories()))
				.taxonomies(listDomainMapper.map(articleDetailEntity.getTaxonomies()))
				.dfpArea(articleDetailEntity.getDfpArea())
				.articleAuthorImageOcdn(mapAuthorImageUrl(articleDetailEntity))
				.build();
	}

	@Nullable
	private String mapAuthorName(@Nullable AuthorEntity angelAuthorEntity) {
		// An author with a null or empty name yields null, so an empty string never reaches the
		// model.
		return angelAuthorEntity != null && !TextUtils.isEmpty(angelAuthorEntity.getName()) ? angelAuthorEntity.getName() : null;
	}

	@Nullable
	private String mapLogoUrl(@Nullable CopyrightEntity copyrightEntity) {
		return copyrightEntity != null ? (copyrightEntity.getImage() != null ? copyrightEntity.getImage().getUrl() : null) : null;
	}

	@Nullable
	private String mapImageAuthor(@Nullable ImageEntity angelImageTypeEntity) {
		return angelImageTypeEntity != null ? angelImageTypeEntity.getAuthor() : null;
	}

	private String mapLogoNote(CopyrightEntity copyright) {
		return copyright != null && !TextUtils.isEmpty(copyright.getNote()) ? copyright.getNote() : null;
	}

	private String getArticleUrl(String url) {
		return url != null && !"null".equals(url) ? HTTPS_PREFIX + url : null;
	}

	private String getDateLastModified(@NonNull ArticleDetailEntity articleDetailEntity) {
		// TextUtils.isEmpty covers both null and empty, so either case falls back to dateCreated,
		// which may itself be null.
		return TextUtils.isEmpty(articleDetailEntity.getDateLastModified())
				? articleDetailEntity.getDateCreated()
				: articleDetailEntity.getDateLastModified();
	}

	private String mapAuthorImageUrl(ArticleDetailEntity articleDetailEntity) {
		// Takes the url of the single author entity, not of the authors list, and unlike
		// mapAuthorName it does not check whether the value is empty.
		return articleDetailEntity.getAuthor() == null ? null : articleDetailEntity.getAuthor().getUrl();
	}
}
