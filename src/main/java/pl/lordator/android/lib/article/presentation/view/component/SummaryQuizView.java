/*
 * Layout container that only inflates view_summary_quiz into itself and adds no behaviour of its
 * own; all its content and styling come from that layout.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class SummaryQuizView extends LinearLayout {

    public SummaryQuizView(Context context) {
        this(context, null);
    }

    public SummaryQuizView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryQuizView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated children are attached to this view as their root.
        LinearLayout.inflate(context, R.layout.view_summary_quiz, this);
    }
}
