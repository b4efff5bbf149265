/*
 * Builds a bold title with an optional coloured prepend badge in front of it. createLabel maps a
 * Prepend constant to a resource text and two colours, then passes them to the long
 * createSpannableLabel. That method formats the prepend and the title into one string and marks
 * character ranges computed from their lengths. Unknown values fall back to the short overload,
 * which styles the title alone.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.labeltextview.R;

/**
 * Bolded prepend space in given string and given title.
 */
@Deprecated
public class SpannableLabel {
  /**
   * Number of characters counted after the prepend text when computing where the prepend span
   * ends.
   */
  public static final int SEPARATOR_SIZE = 4; //size of separator like ": "
  /**
   * Number of characters counted before the title when sizing the title span.
   */
  public static final int TEXT_SEPARATOR_SIZE = 1; //size of separator like " "
  public static final int TEXT_START = 0;
  @Deprecated
  public static final int UNKNOWN = -1;
  @Deprecated
  public static final int PREPEND_LIVE = 1;
  @Deprecated
  public static final int PREPEND_URGENT = 2;
  @Deprecated
  public static final int PREPEND_ONLY_IN_ONET = 3;

  @Deprecated
  @IntDef({
      UNKNOWN,
      PREPEND_LIVE,
      PREPEND_URGENT,
      PREPEND_ONLY_IN_ONET
  })
  public @interface Prepend {
  }

  @Deprecated
  public static Spannable createLabel(@Nullable String text,
      @Prepend int prepend,
      @NonNull Context context,
      int prependTextSizePx,
      int textSizePx) {
    Resources resources = context.getResources();

    // Each known prepend reads its own string, text colour and background colour.
    // prependTextSizePx sizes the badge and textSizePx sizes the title.
    switch (prepend) {
      case PREPEND_LIVE: {
        String prependText = resources.getString(R.string.prepend_live);
        @ColorInt int prependLiveText = ContextCompat.getColor(context, R.color.prepend_live_text);
        @ColorInt int prependLiveBackground = ContextCompat.getColor(context, R.color.prepend_live_background);

        return createSpannableLabel(resources, text, textSizePx, prependText, prependTextSizePx, prependLiveText, prependLiveBackground);
      }
      case PREPEND_URGENT: {
        String prependText = resources.getString(R.string.prepend_urgent);
        @ColorInt int prependUrgentText = ContextCompat.getColor(context, R.color.prepend_urgent_text);
        @ColorInt int prependUrgentBackground = ContextCompat.getColor(context, R.color.prepend_urgent_background);

        return createSpannableLabel(resources, text, textSizePx, prependText, prependTextSizePx, prependUrgentText, prependUrgentBackground);
      }
      case PREPEND_ONLY_IN_ONET: {
        String prependText = resources.getString(R.string.prepend_onet_only);
        @ColorInt int prependExclusiveText = ContextCompat.getColor(context, R.color.prepend_only_in_onet_text);
        @ColorInt int prependExclusiveBackground = ContextCompat.getColor(context, R.color.prepend_only_in_onet_background);

        return createSpannableLabel(resources, text, textSizePx, prependText, prependTextSizePx, prependExclusiveText, prependExclusiveBackground);
      }
      // UNKNOWN and any other value, including 0, produce only the bold title with no badge.
      case UNKNOWN:
      default: {
        return createSpannableLabel(text, textSizePx);
      }
    }
  }

  @NonNull
  public static Spannable createSpannableLabel(Resources resources,
      @Nullable String text,
      int textSizePx,
      @NonNull String prependText,
      int prependTextSizePx,
      @ColorInt int prependTextColor,
      @ColorInt int prependBackgroundColor) {
    // The range arithmetic below assumes the resource format puts the prepend first, then
    // SEPARATOR_SIZE characters, then the title. setSpan rejects ranges that go past the string
    // end, so the formatted text must be at least that long.
    String prependTextFormatted = String.format(resources.getString(R.string.prepend_formatted_text), prependText, text);

    SpannableString spannableString = new SpannableString(prependTextFormatted);
    // A 4-character prepend gives prependEnd 8, so the badge colours and size cover characters 0
    // to 8.
    int prependEnd = getPrependTextSizeWithSeparator(prependText);

    spannableString.setSpan(new BackgroundColorSpan(prependBackgroundColor), TEXT_START, prependEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(prependTextColor), TEXT_START, prependEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, prependTextFormatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // The title size covers the separator character plus the title. A null title gives a
    // zero-length range that starts at prependEnd.
    spannableString.setSpan(new AbsoluteSizeSpan(textSizePx), prependEnd, prependEnd + getTitleSizeWithSeparator(text),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(prependTextSizePx), TEXT_START, prependEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableString.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), TEXT_START, prependTextFormatted.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    // Raises the badge relative to the title. With a 40px title and a 20px prepend, the shift is
    // 20 × 0.38 = 7.6, so baselineShift goes from 0 to -7 and the badge moves up 7 pixels.
    spannableString.setSpan(
        new SuperscriptSpanAdjuster(prependTextSizePx, textSizePx),
        TEXT_START,
        prependEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }

  public static int getPrependTextSizeWithSeparator(@NonNull String prependText) {
    return SEPARATOR_SIZE + prependText.length();
  }

  public static int getTitleSizeWithSeparator(@Nullable String text) {
    if (text == null) {
      return 0;
    }

    return TEXT_SEPARATOR_SIZE + text.length();
  }

  @NonNull
  public static Spannable createSpannableLabel(@Nullable String text, int textSizePx) {
    // Null and empty text both yield an empty spannable with no spans.
    if (TextUtils.isEmpty(text)) {
      return new SpannableString("");
    } else {
      SpannableString spannableTitle = new SpannableString(text);
      spannableTitle.setSpan(new StyleSpan(Typeface.BOLD), TEXT_START, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableTitle.setSpan(new AbsoluteSizeSpan(textSizePx), TEXT_START, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannableTitle.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), TEXT_START, text.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // Equal sizes make the adjuster's shift (size - size) × 0.38 zero, so this span leaves the
      // baseline unchanged.
      spannableTitle
          .setSpan(new SuperscriptSpanAdjuster(textSizePx, textSizePx), TEXT_START, text.length(),
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      return spannableTitle;
    }
  }
}
