/*
 * Immutable value that holds a label's text, an optional pixel size and two colours. equals and
 * hashCode both use all four fields, so equal labels hash alike.
 */
package pl.lordator.android.lib.labeltextview;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * POJO label located in front of text. Consists of text and colors of text and background.
 */
public class Label {
  public final String text;
  /**
   * 0 means the label has no size of its own; LabelSpanableFactory then uses its default label
   * size instead.
   */
  public final int sizePx;

  @ColorInt
  public final int textColor;

  @ColorInt
  public final int backgroundColor;

  /**
   * Sets sizePx to 0, so the label takes the default size.
   */
  public Label(@Nullable String text, int textColor, int backgroundColor) {
    this(text, 0, textColor, backgroundColor);
  }

  public Label(@Nullable String text, int sizePx, int textColor, int backgroundColor) {
    this.text = text;
    this.sizePx = sizePx;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    Label label = (Label) o;

    if (sizePx != label.sizePx) {
      return false;
    }
    if (textColor != label.textColor) {
      return false;
    }
    if (backgroundColor != label.backgroundColor) {
      return false;
    }
    // A null text equals only another null text; otherwise String.equals decides.
    return text != null ? text.equals(label.text) : label.text == null;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getSizePx() {
    return sizePx;
  }

  public String getText() {
    return text;
  }

  public int getTextColor() {
    return textColor;
  }

  @Override
  public int hashCode() {
    int result;
    // A null text contributes 0 before the multiply-by-31 mixing of the other fields.
    result = (text != null ? text.hashCode() : 0);
    result = 31 * result + sizePx;
    result = 31 * result + textColor;
    result = 31 * result + backgroundColor;
    return result;
  }
}
