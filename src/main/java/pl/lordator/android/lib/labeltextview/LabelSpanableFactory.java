/*
 * Assembles a label line with Truss: an optional leading image, then each label as a coloured,
 * sized and raised chip. The title goes in before the label at titlePosition, or at the end if no
 * index matches. A label whose sizePx is 0 uses the default label size.
 */
package pl.lordator.android.lib.labeltextview;

import android.content.Context;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * Creates spannable text from given labels, title and prepend image.
 */
public class LabelSpanableFactory {

  /**
   * Appends one space sized to elementSizePx, so the width of the gap follows that text size.
   */
  public static void addElementSpace(Truss truss, int elementSizePx) {
    truss.pushSpan(new AbsoluteSizeSpan(elementSizePx));
    truss.append(' ');
    truss.popSpan();
  }

  public static void addStartImage(Context context,
      Truss truss,
      @DrawableRes int startImageResource) {
    truss.pushSpan(new CenteredImageSpan(context, startImageResource));
    truss.append(' ');
    truss.popSpan();
  }

  public static void addTitle(Truss truss,
      String title,
      int elementSizePx) {
    if (title != null) {
      truss.pushSpan(new AbsoluteSizeSpan(elementSizePx));
      truss.append(title);
      truss.popSpan();
    }
  }

  public static CharSequence create(Context context,
      String title,
      int titleSizePx,
      int titlePosition,
      List<Label> labels,
      int defaultLabelSizePx,
      boolean displayStartImage,
      @DrawableRes int startImageResource) {
    Truss truss = new Truss();

    if (displayStartImage) {
      addStartImage(context, truss, startImageResource);
      truss.append(" ");
    }

    boolean isTitleAdded = false;
    //build and add labels
    for (int i = 0; i < labels.size(); i++) {

      if (i == titlePosition) {
        //put title after image and before label prefix
        addTitle(truss, title, titleSizePx);
        addElementSpace(truss, titleSizePx);

        isTitleAdded = true;
      }

      Label label = labels.get(i);
      if ((label != null) && (label.getText() != null)) {
        truss.pushSpan(new BackgroundColorSpan(label.getBackgroundColor()));
        truss.pushSpan(new ForegroundColorSpan(label.getTextColor()));

        int labelTextSizePx;

        if (label.getSizePx() == 0) {
          labelTextSizePx = defaultLabelSizePx;
        } else {
          labelTextSizePx = label.getSizePx();
        }

        truss.pushSpan(new AbsoluteSizeSpan(labelTextSizePx));
        truss.pushSpan(new SuperscriptSpanAdjuster(labelTextSizePx, titleSizePx));

        //wrap text with non-breaking spaces
        truss.append('\u00A0');
        truss.append('\u00A0');
        truss.append(label.getText());
        truss.append('\u00A0');
        truss.append('\u00A0');

        // Pops the four spans in reverse push order; each one covers exactly the padded text.
        truss.popSpan();
        truss.popSpan();
        truss.popSpan();
        truss.popSpan();

        addElementSpace(truss, titleSizePx);
      }
    }

    // if title wasn't displayed, display in at the end
    if (!isTitleAdded) {
      addTitle(truss, title, titleSizePx);
    }

    return truss.build();
  }
}
