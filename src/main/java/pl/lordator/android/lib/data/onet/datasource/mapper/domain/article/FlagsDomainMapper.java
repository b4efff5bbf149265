/*
 * Turns an article detail entity into a Flags model that holds a live indicator and the article's
 * flags JSON parsed into a generic map. mapItem reads the flags entity, falling back to a new
 * FlagsEntity when none is set, and parses its JSON with the shared Gson instance. It then derives
 * the live flag from the article type through isLive and isLiveType.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.annimon.stream.Optional;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.FlagsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Flags;

public class FlagsDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Flags> {

	public static final String LIVE_BLOG = "LiveBlog";
	public static final String LIVE_VIDEO = "LiveVideo";

	public static final Gson gson = new Gson();

	@Inject
	public FlagsDomainMapper() {
	}

	@Override
	@Nullable
	public Flags mapItem(@NonNull ArticleDetailEntity articleDetailEntity) {

		FlagsEntity flags = articleDetailEntity.getFlags() != null ? articleDetailEntity.getFlags() : new FlagsEntity();

		// Parsing into a raw Map means nested objects come back as Gson's own map and list types,
		// and numbers come back as doubles.
		Map<String, Object> flagsMap = gson.fromJson(flags.getFlagsJson(), Map.class);

		Flags result = new Flags();
		result.setLive(isLive(articleDetailEntity));
		result.setFlagsMap(flagsMap);
		return result;
	}

	private boolean isLive(@NonNull ArticleDetailEntity articleDetailEntity) {
		Optional typeOptional = Optional.ofNullable(articleDetailEntity.getType());
		// an absent type maps to an empty optional, otherwise to whether the type is a live one
		return (Boolean) (!typeOptional.isPresent() ? Optional.<Boolean>empty() : Optional.ofNullable(isLiveType((String) typeOptional.get())))
				.orElse(Boolean.FALSE);
	}

	public static Boolean isLiveType(String type) {
		// Matching is exact and case-sensitive: "LiveBlog" gives true, while "liveblog" or null
		// gives false.
		return LIVE_BLOG.equals(type) || LIVE_VIDEO.equals(type);
	}
}
