package pl.lordator.android.lib.domain.onet.interactor;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import pl.lordator.android.lib.domain.onet.R;
import pl.lordator.android.lib.domain.onet.model.OnetLabels;
import pl.lordator.android.lib.labeltextview.Label;

/**
 * Static helpers that turn string and color resources into labels; the class holds no state.
 */
public final class GetOnetLabels {

	/**
	 * Returns text of the given string resource and set colors.
	 *
	 * @param resources     android resources
	 * @param textRes       R.string resource
	 * @param textColorRes  R.color text color
	 * @param bgColorRes    R.color background color
	 * @return {@link Label}
	 */
	public static Label label(
			Resources resources,
			@StringRes int textRes,
			@ColorRes int textColorRes,
			@ColorRes int bgColorRes) {
		// Text and both colors are resolved immediately from the given resources. An id missing
		// from them throws Resources.NotFoundException.
		return new Label(
				resources.getString(textRes),
				resources.getColor(textColorRes),
				resources.getColor(bgColorRes));
	}

	/**
	 * Constructs {@link OnetLabels}.
	 *
	 * @param context    Android context
	 * @return OnetLabels labels
	 */
	public static OnetLabels onetLabels(final Context context) {
		// Builds the three labels, live, onlyInOnet and urgent, each from its own text, text-color
		// and background-color resources.
		return OnetLabels.builder()
				.live(
						label(
								context.getResources(),
								R.string.onet_label_live,
								R.color.onet_label_live_text,
								R.color.onet_label_live_background))
				.onlyInOnet(
						label(
								context.getResources(),
								R.string.onet_label_onet_only,
								R.color.onet_label_only_in_onet_text,
								R.color.onet_label_only_in_onet_background))
				.urgent(
						label(
								context.getResources(),
								R.string.onet_label_urgent,
								R.color.onet_label_urgent_text,
								R.color.onet_label_urgent_background))
				.build();
	}
}
