/*
 * Holds a serializable snapshot of a chosen list item for navigation. fromModel copies the shared
 * fields from any BaseSneakPeekModel and then branches on the model's concrete type. A
 * SneakPeekVideoModel sets video to true and copies its play position, a SneakPeekHorizontalModel
 * copies its own video flag, and any other type leaves both at their defaults. The remaining
 * methods are plain getters, setters and a toString that lists every field.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public class SelectedArticle implements Serializable
{
	public String area;
    @Nullable
	public String articleUuid;
    @Nullable
    public List<String> categories;
	/**
	 * Copied only from a SneakPeekVideoModel; it stays 0 for every other model type.
	 */
	public int currentPlayTime;
	@Nullable
	public String dateLastModified;
	public String image;
	public String keyword;
    /**
     * fromModel never fills this field, so it stays null unless setKeywords is called afterwards.
     */
    @Nullable
	public List<String> keywords;
	public boolean live;
    @Nullable
	public String serviceUuid;
    @Nullable
	public List<String> taxonomies;
	public String title;
    @Nullable
	public String url;
	public boolean video;
	public String videoId;

	/**
	 * The model must be non-null. Each field except keywords, currentPlayTime and video comes
	 * straight from the model's getter of the same meaning, and the article uuid is taken from
	 * getUuid.
	 */
	public static SelectedArticle fromModel(BaseSneakPeekModel model)
	{
		SelectedArticle selectedArticle = new SelectedArticle();

		selectedArticle.setServiceUuid(model.getServiceUuid());
		selectedArticle.setDateLastModified(model.getDateLastModified());
		selectedArticle.setArticleUuid(model.getUuid());
		selectedArticle.setUrl(model.getArticleUrl());
		selectedArticle.setArea(model.getArea());
		selectedArticle.setKeyword(model.getKeyword());
		selectedArticle.setVideoId(model.getVideoId());
		selectedArticle.setTitle(model.getTitle());
		selectedArticle.setImage(model.getImage());
        selectedArticle.setCategories(model.getCategories());
		selectedArticle.setLive(model.isLive());
        selectedArticle.setTaxonomies(model.getTaxonomies());
		// The video branch is checked first and the two branches exclude each other, so a model of
		// neither type keeps video false and currentPlayTime 0.
		if (model instanceof SneakPeekVideoModel) {
			selectedArticle.setCurrentPlayTime(((SneakPeekVideoModel)model).getCurrentPlayTime());
			selectedArticle.setVideo(true);
		} else if (model instanceof SneakPeekHorizontalModel) {
			selectedArticle.setVideo(((SneakPeekHorizontalModel)model).isVideo());
		}

		return selectedArticle;
	}

	public String getArea()
	{
		return area;
	}

	@Nullable
	public String getArticleUuid()
	{
		return articleUuid;
	}

    @Nullable
    public List<String> getCategories()
    {
        return categories;
    }

    public int getCurrentPlayTime()
	{
		return currentPlayTime;
	}

	@Nullable
	public String getDateLastModified()
	{
		return dateLastModified;
	}

	public String getImage()
	{
		return image;
	}

	public String getKeyword()
	{
		return keyword;
	}

	@Nullable
	public List<String> getKeywords()
	{
		return keywords;
	}

	@Nullable
	public String getServiceUuid()
	{
		return serviceUuid;
	}

    @Nullable
    public List<String> getTaxonomies()
    {
        return taxonomies;
    }

	public String getTitle()
	{
		return title;
	}

	@Nullable
	public String getUrl()
	{
		return url;
	}

	public String getVideoId()
	{
		return videoId;
	}

	public boolean isLive()
	{
		return live;
	}

	public boolean isVideo()
	{
		return video;
	}

	public void setArea(String area)
	{
		this.area = area;
	}

	public void setArticleUuid(@Nullable String articleUuid)
	{
		this.articleUuid = articleUuid;
	}

    public void setCategories(@Nullable List<String> categories)
    {
        this.categories = categories;
    }

    public void setCurrentPlayTime(int currentPlayTime)
	{
		this.currentPlayTime = currentPlayTime;
	}

	public void setDateLastModified(@Nullable String dateLastModified)
	{
		this.dateLastModified = dateLastModified;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	public void setKeywords(@Nullable List<String> keywords)
	{
		this.keywords = keywords;
	}

	public void setLive(boolean live)
	{
		this.live = live;
	}

	public void setServiceUuid(@Nullable String serviceUuid)
	{
		this.serviceUuid = serviceUuid;
	}

    public void setTaxonomies(@Nullable List<String> taxonomies)
    {
        this.taxonomies = taxonomies;
    }

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setUrl(@Nullable String url)
	{
		this.url = url;
	}

	public void setVideo(boolean video)
	{
		this.video = video;
	}

	public void setVideoId(String videoId)
	{
		this.videoId = videoId;
	}

	@Override
	public String toString()
	{
		// String concatenation renders null fields and lists as the text null instead of throwing,
		// so a partly filled instance can still be logged.
		return "SelectedArticle(articleUuid=" + this.getArticleUuid() +
				", serviceUuid=" + this.getServiceUuid() +
				", dateLastModified=" + this.getDateLastModified() +
				", url=" + this.getUrl() +
				", area=" + this.getArea() +
				", keyword=" + this.getKeyword() +
				", videoId=" + this.getVideoId() +
				", currentPlayTime=" + this.getCurrentPlayTime() +
				", title=" + this.getTitle() +
				", image=" + this.getImage() +
				", keywords=" + this.getKeywords() +
                ", categories=" + this.getCategories() +
                ", taxonomies=" + this.getTaxonomies() +
				", live=" + this.isLive() +
				", video=" + this.isVideo() +
				")";
	}
}
