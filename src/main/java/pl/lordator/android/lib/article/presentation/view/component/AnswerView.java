/*
 * Container that inflates the answer image layout as its own children. The one- and two-argument
 * constructors pass null attributes and a zero default style to the three-argument one, so each
 * way of creating it inflates the same layout.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class AnswerView extends LinearLayout {

    public AnswerView(Context context) {
        this(context, null);
    }

    public AnswerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_answer_image, this);
    }
}
