package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lordator.android.lib.widget.TypefaceTextView;
import pl.lordator.labeltextview.R;

/**
 * Auxiliary {@link TypefaceTextView} which by default consists of text and prepend label (two less
 * important parts). These parts are bolded and have different type of sizes which can be adjusted.
 */
public class LabelTextView extends TypefaceTextView {
  /**
   * Non-zero selects the deprecated SpannableLabel rendering, but only in setTitle and
   * setTitleSizePx.
   */
  @SpannableLabel.Prepend
  public int prepend = 0;

  public int defaultLabelSizePx;
  public int titleSizePx;
  public int titlePosition;

  public List<Label> labels = new ArrayList<>(1);

  public String title;

  public int startImageResource = R.drawable.ic_label_text_start_image;

  public boolean displayStartImage;
  public boolean displayStartImageAlways;
  public boolean hideStartImageAlways;

  public LabelTextView(final Context context) {
    this(context, null);
  }

  public LabelTextView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LabelTextView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    final TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.LabelTextView, defStyle,
            R.style.LabelTextStyle);

    title = typedArray.getString(R.styleable.LabelTextView_title);
    titleSizePx =
        typedArray.getDimensionPixelSize(R.styleable.LabelTextView_android_textSize,
            context.getResources()
                .getDimensionPixelSize(R.dimen.label_text_view_title_text_size));
    // Integer.MAX_VALUE puts the title after all labels unless the attribute says otherwise.
    titlePosition =
        typedArray.getInteger(R.styleable.LabelTextView_titlePosition,
            Integer.MAX_VALUE);
    defaultLabelSizePx = typedArray.getDimensionPixelSize(R.styleable.LabelTextView_labelSize,
        context.getResources()
            .getDimensionPixelSize(R.dimen.label_text_view_prepend_text_size));
    displayStartImageAlways =
        typedArray.getBoolean(R.styleable.LabelTextView_displayStartImageAlways, false);
    hideStartImageAlways =
        typedArray.getBoolean(R.styleable.LabelTextView_hideStartImageAlways, false);

    // Recycle after all reads; the TypedArray must not be used afterwards.
    typedArray.recycle();
  }

  /**
   * Determines if the start image should be displayed or not.
   *
   * In some cases the companion does not want the start image to be displayed. Thus, we want to have
   * a way to set the start image properly in the XML and flip it back/forth based on the content need.
   *
   * Note that "displayStartImageAlways" and "hideStartImageAlways" will take priority over the inner
   * implementation of "displayImage".
   *
   * @return true if start image should be displayed, false otherwise
   */
  private boolean isImageDisplayed() {
    // displayStartImageAlways wins over hideStartImageAlways when both are set; either overrides
    // displayStartImage.
    if (displayStartImageAlways) {
      return true;
    } else if (hideStartImageAlways) {
      return false;
    }

    return displayStartImage;
  }

  private void updateTextCompat() {
    // Other setters call updateText directly, so after them the prepend rendering is replaced by
    // the label rendering.
    if (prepend != 0) {
      setText(SpannableLabel.createLabel(title, prepend, getContext(), defaultLabelSizePx,
          titleSizePx));
    } else {
      updateText();
    }
  }

  public int getDefaultLabelSizePx() {
    return defaultLabelSizePx;
  }

  public List<Label> getLabels() {
    // Read-only view over the live list; it reflects later setLabel or setLabels calls.
    return Collections.unmodifiableList(labels);
  }

  public String getTitle() {
    return title;
  }

  public int getTitlePosition() {
    return titlePosition;
  }

  public int getTitleSizePx() {
    return titleSizePx;
  }

  /**
   * Sets size for all labels.
   *
   * @param defaultLabelSizePx size in PX
   */
  public void setDefaultLabelSizePx(int defaultLabelSizePx) {
    this.defaultLabelSizePx = defaultLabelSizePx;
    updateText();
  }

  /**
   * Configure a start image to be shown.
   */
  public void setDisplayStartImage(boolean displayStartImage) {
    this.displayStartImage = displayStartImage;
    updateText();
  }

  public void setDisplayStartImage(boolean displayStartImage, @DrawableRes int startImageResource) {
    this.displayStartImage = displayStartImage;
    this.startImageResource = startImageResource;
    updateText();
  }

  /**
   * Configure one label.
   */
  public void setLabel(@Nullable Label label) {
    // Replaces all labels; null leaves the list empty.
    labels.clear();
    if (label != null) {
      labels.add(label);
    }
    updateText();
  }

  /**
   * Configure all labels.
   */
  public void setLabels(@Nullable List<Label> labelList) {
    // The caller's elements are copied into labels, so later changes to labelList are not seen.
    List<Label> list = labelList == null ? Collections.emptyList() : labelList;

    labels.clear();
    labels.addAll(list);
    updateText();
  }

  @Deprecated
  public void setPrepend(@SpannableLabel.Prepend int prepend) {
    // Does not re-render; the prepend shows on the next setTitle or setTitleSizePx.
    this.prepend = prepend;
  }

  @Deprecated
  public void setPrependSizePx(int defaultLabelSizePx) {
    // Also does not re-render, unlike setDefaultLabelSizePx.
    this.defaultLabelSizePx = defaultLabelSizePx;
  }

  /**
   * Configure title.
   */
  public void setTitle(String title) {
    this.title = title;
    updateTextCompat();
  }

  /**
   * Sets a position of title within all labels. Only values between 0 and (number_of_labels) makes
   * sense. Values outside that range will result in putting title at the end of all labels. Note:
   * when position is given, it's impossible to find out how much elements will be between title and
   * preceding label. This will be always consistent with value in {@link #getTitlePosition()}
   *
   * @param position position of title within labels
   */
  public void setTitlePosition(int position) {
    titlePosition = position;
    updateText();
  }

  public void setTitleSizePx(int titleSizePx) {
    this.titleSizePx = titleSizePx;
    updateTextCompat();
  }

  /**
   * Rebuilds the whole text from the current fields; every label and image setter calls it.
   */
  public void updateText() {
    setText(
        LabelSpanableFactory.create(getContext(), title, titleSizePx, titlePosition, labels,
            defaultLabelSizePx, isImageDisplayed(), startImageResource)
    );
  }
}
