/*
 * Movement method that reports link taps to a listener instead of opening them. Each touch stores
 * the text view and its text, then feeds the gesture detector. On a confirmed single tap, the
 * nested listener turns the touch point into a character offset. It passes the URL of the first
 * link span at that offset to the listener.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class TextViewLinkMovementMethod extends LinkMovementMethod {

    public static final String TAG = TextViewLinkMovementMethod.class.getSimpleName();

    @NonNull
    public final GestureDetector gestureDetector;
    @NonNull
    public final OnTextViewClickMovementListener listener;

    /**
     * Written by onTouchEvent and read by the gesture listener, so they always refer to the most
     * recently touched view.
     */
    public TextView textView;
    public Spannable spannable;

    public TextViewLinkMovementMethod(@NonNull OnTextViewClickMovementListener listener, Context context) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        textView = widget;
        spannable = buffer;
        gestureDetector.onTouchEvent(event);

        // The base class's touch handling is never called, so links reach only the listener.
        return false;
    }

    public class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        private SimpleOnGestureListener() {
        }

        /**
         * A confirmed single tap fires only once a double tap is ruled out, so the report comes a
         * little after the finger lifts.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            String text = getTextForMotionEvent(textView, spannable, e);
            // An empty string means no link lay under the touch, so nothing is reported.
            if (!TextUtils.isEmpty(text)) {
                textView.getId();
                listener.onLinkClicked(text);
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // must always return true
            return true;
        }

        /**
         * If several link spans cover the offset, only the first is used.
         */
        private String getTextForMotionEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            int x = getXPosition(textView, motionEvent);
            int y = getYPosition(textView, motionEvent);
            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            URLSpan[] urlSpans = spannable.getSpans(offset, offset, URLSpan.class);
            if (urlSpans.length > 0) {
                return urlSpans[0].getURL();
            }
            return "";
        }

        private int getXPosition(TextView textView, MotionEvent motionEvent) {
            // Subtracting padding and adding scroll turns view coordinates into layout
            // coordinates; for example, x 50 with padding 10 and scroll 0 gives 40.
            return (int) (motionEvent.getX() - textView.getTotalPaddingLeft() + textView.getScrollX());
        }

        private int getYPosition(TextView textView, MotionEvent motionEvent) {
            return (int) (motionEvent.getY() - textView.getTotalPaddingTop() + textView.getScrollY());
        }
    }

    public interface OnTextViewClickMovementListener {
        void onLinkClicked(@NonNull String link);
    }
}
