/*
 * Turns domain SneakPeek records into presentation models for a list. buildSneakPeakList passes
 * each record to createSneakPeekModel, which picks a model by kind: a horizontal model for kinds
 * 1, 2, 4 and -1, and for kind 5 a video model when a player id is present or a horizontal one
 * otherwise. Any other kind is logged and dropped. Both builders share setBaseModel, which copies
 * the common fields, maps the prepend code to a label from OnetLabels, and fills title and logo
 * data from the content source.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * This class is used for creating SneakPeek models - SneakPeekHorizontalModel and SneakPeekVideoModel
 */
public class SneakPeekListModelFactory
{
	public static final String TAG = SneakPeekListModelFactory.class.getSimpleName();

	/**
	 * Keeps the input order and skips entries for which createSneakPeekModel returns null, so the
	 * result can be shorter than the input; for example, kinds [1, 7, 5] give two models. Both
	 * sneakPeeksList and its getSneakPeek() list must be non-null, or the loop throws.
	 */
	public static List<BaseSneakPeekModel> buildSneakPeakList(OnetLabels onetLabels, SneakPeekList sneakPeeksList)
	{
		List<BaseSneakPeekModel> sneakPeakModels = new ArrayList<>();

		for(SneakPeek sneakPeek : sneakPeeksList.getSneakPeek()) {
			BaseSneakPeekModel baseSneakPeekModel = createSneakPeekModel(onetLabels, sneakPeek);

			if (baseSneakPeekModel != null) {
				sneakPeakModels.add(baseSneakPeekModel);
			}
		}

		return sneakPeakModels;
	}

	/**
	 * Fills the common fields first, then the gallery and video flags and the player id. The
	 * player id is copied even when it is empty, which happens for a kind 5 record without one.
	 */
	public static SneakPeekHorizontalModel createHorizontalModel(OnetLabels onetLabels, SneakPeek sneakPeek)
	{
		SneakPeekHorizontalModel sneakPeekHorizontalModel = new SneakPeekHorizontalModel();

		setBaseModel(onetLabels, sneakPeek, sneakPeekHorizontalModel);

		// kind 2 marks a gallery
		sneakPeekHorizontalModel.setGallery(sneakPeek.getKind() == 2);
		sneakPeekHorizontalModel.setVideo(sneakPeek.isVideoKind());
		sneakPeekHorizontalModel.setVideoId(sneakPeek.getVideoPlayerId());

		return sneakPeekHorizontalModel;
	}

	/**
	 * Returns null when sneakPeek contain unknown kind type
	 */
	@Nullable
	public static BaseSneakPeekModel createSneakPeekModel(OnetLabels onetLabels, SneakPeek sneakPeek)
	{
		BaseSneakPeekLogoModel sneakPeekModel;

		// Kind -1 is handled the same way as kinds 1, 2 and 4. Only kind 5 can yield a
		// SneakPeekVideoModel.
		switch (sneakPeek.getKind()) {
			case 1:
			case 2:
			case 4:
				sneakPeekModel = createHorizontalModel(onetLabels, sneakPeek);
				break;
			case 5:
				sneakPeekModel = createSneakPeekVideoModel(onetLabels, sneakPeek);
				break;
			case -1:
				sneakPeekModel = createHorizontalModel(onetLabels, sneakPeek);
				break;
			default:
				L.e(TAG, "Wrong type");
				sneakPeekModel = null;
				break;
		}

		return sneakPeekModel;
	}

	public static BaseSneakPeekLogoModel createSneakPeekVideoModel(OnetLabels onetLabels, SneakPeek sneakPeek)
	{
		BaseSneakPeekLogoModel videoModel;

		// TextUtils.isEmpty treats null and "" alike, so a kind 5 record with either value falls
		// back to a horizontal model built from the same fields.
		if(TextUtils.isEmpty(sneakPeek.getVideoPlayerId())) {
			videoModel = createHorizontalModel(onetLabels, sneakPeek);
		} else {
			videoModel = createSneakPeekVideoModelWithVideoId(onetLabels, sneakPeek);
		}

		return videoModel;
	}

	@NonNull
	public static SneakPeekVideoModel createSneakPeekVideoModelWithVideoId(OnetLabels onetLabels, SneakPeek sneakPeek)
	{
		SneakPeekVideoModel videoModel;
		videoModel = new SneakPeekVideoModel();

		setBaseModel(onetLabels, sneakPeek, videoModel);
		videoModel.setVideoId(sneakPeek.getVideoPlayerId());
		videoModel.setAudioStreamUrl(sneakPeek.getAudioStreamUrl());
		// Reached from createSneakPeekModel only with kind 5, so on that path the stream is marked
		// live; any other caller gets true only for a kind 5 record.
		videoModel.setAudioStreamLive(sneakPeek.getKind() == 5);
        videoModel.setCategories(sneakPeek.getCategories());

		return videoModel;
	}

	/**
	 * The model's id is set to the record's uuid, so two records with the same uuid give models
	 * with equal ids.
	 */
	public static void setBaseModel(OnetLabels onetLabels, SneakPeek sneakPeek, BaseSneakPeekLogoModel baseModel)
	{
		baseModel.setDateLastModified(sneakPeek.getDateLastModified());

		baseModel.setDateCreated(sneakPeek.getDateCreated());
		baseModel.setDatePublished(sneakPeek.getDatePublished());
		baseModel.setServiceUuid(sneakPeek.getServiceUuid());
		baseModel.setUuid(sneakPeek.getUuid());
		baseModel.setId(sneakPeek.getUuid());
		baseModel.setAuthors(sneakPeek.getAuthors());
		baseModel.setTags(sneakPeek.getTags());
        baseModel.setCategories(sneakPeek.getCategories());
        baseModel.setTaxonomies(sneakPeek.getTaxonomies());
		baseModel.setPopularity(sneakPeek.getPopularity());
        baseModel.setFlags(sneakPeek.getFlags());

		// Prepend 1 sets both the live flag and the live label; 2 and 3 set only a label; any
		// other value clears the label and leaves the live flag as it was.
		switch (sneakPeek.getPrepend()) {
			case 1:
				baseModel.setLive(true);
				baseModel.setLabel(onetLabels.getLive());
				break;
			case 3:
				baseModel.setLabel(onetLabels.getOnlyInOnet());
				break;
			case 2:
				baseModel.setLabel(onetLabels.getUrgent());
				break;
			default:
				baseModel.setLabel(null);
				break;
		}

		baseModel.setShare(sneakPeek.getShareUrl());
		baseModel.setArticleUrl(sneakPeek.getArticleUrl());
		baseModel.setImage(sneakPeek.getImageUrl());
		baseModel.setContentSources(sneakPeek.getContentSources());

		// These four helpers write only when the source value is present, so missing data leaves
		// the model's existing values in place.
		setTitle(sneakPeek, baseModel);
		setLogo(sneakPeek, baseModel);
		setLogoSize(sneakPeek, baseModel);
		setLogoCaption(sneakPeek, baseModel);
	}

	public static void setLogoCaption(SneakPeek sneakPeek, BaseSneakPeekLogoModel baseModel)
	{
		if (sneakPeek.getContentSource() != null && !TextUtils.isEmpty(sneakPeek.getContentSource().getCaption())) {
			baseModel.setLogoCaption(sneakPeek.getContentSource().getCaption());
		}
	}

	public static void setLogoSize(SneakPeek sneakPeek, BaseSneakPeekLogoModel baseModel)
	{
		if (sneakPeek.getContentSource() != null) {
			baseModel.setHeight(sneakPeek.getContentSource().getHeight());
			baseModel.setWidth(sneakPeek.getContentSource().getWidth());
		}
	}

	public static void setTitle(SneakPeek sneakPeek, BaseSneakPeekLogoModel baseModel)
	{
		// An empty title is still copied; only null is skipped.
		if (sneakPeek.getTitle() != null) {
			baseModel.setTitle(sneakPeek.getTitle());
		}
	}

	/**
	 * We try get logo image from ContentSource object, if its url is not empty
	 */
	public static void setLogo(SneakPeek sneakPeek, BaseSneakPeekLogoModel baseModel)
	{
		if(sneakPeek.getContentSource() != null && !TextUtils.isEmpty(sneakPeek.getContentSource().getUrl())) {
			baseModel.setLogo(sneakPeek.getContentSource().getUrl());
		}
	}
}
