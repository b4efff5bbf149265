/*
 * Base for list blocks that show each model line as its own TextBlockView row, marking rows with a
 * ListSpan from a supplied factory or from the subclass's createDefaultListSpan. render inflates
 * one row per line, turns HTML tags in the line into spans and numbers the rows in order. pause,
 * resume, text size and destroy are forwarded to every row kept in textBlockViews, and saved state
 * goes to HeightStateRestorer. The factory and the text callback must be set before render to
 * affect the rows.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ListStyle;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.LinkBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;

public abstract class ListBlockView extends LinearLayout implements BlockView<LinesBlockModel> {

    /**
     * Rows in the order they were added; every per-row forwarding loop walks this list.
     */
    public final @NonNull List<TextBlockView> textBlockViews = new ArrayList<>();

    public @Nullable TextCallback textCallback;

    public @Nullable ListStyle.ListSpanFactory listSpanFactory;

    public LinesBlockModel blockModel;

    public final @NonNull LayoutInflater layoutInflater;

    /**
     * Position passed to each span; it starts at 0 and is incremented before use, so the first row
     * gets 1. render never resets it, so a second render continues the numbering.
     */
    public int listItemPosition;

    public @NonNull HtmlTagsHandler htmlTagHandler;

    @NonNull
    public final HeightStateRestorer heightStateRestorer;

    public ListBlockView(Context context) {
        this(context, null);
    }

    public ListBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(context);
        heightStateRestorer = new HeightStateRestorer(this);
        htmlTagHandler = new HtmlTagsHandler(context);
    }

    @NonNull
    public abstract ListSpan createDefaultListSpan(
            @NonNull Paint paint,
            int itemPosition);

    @Override
    public void destroy() {
        // Rows are released and dropped from the list but remain child views of this layout.
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.destroy();
        }
        textBlockViews.clear();
        textCallback = null;
    }

    @Override
    public LinesBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(@NonNull LinesBlockModel linesBlockModel) {
        // Example: lines "a", "b" and "c" give three rows with positions 1, 2 and 3.
        for (String line : linesBlockModel.getLines()) {
            addItem(line);
        }
        heightStateRestorer.rendered();
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void pause() {
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.pause();
        }
    }

    @Override
    public void resume() {
        for (TextBlockView textBlockView : textBlockViews) {
            textBlockView.resume();
        }
    }

    @Override
    public void restoreState(@Nullable Bundle savedState) {
        heightStateRestorer.restore(savedState);
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public void setBlockModel(LinesBlockModel linesBlockModel) {
        blockModel = linesBlockModel;
    }

    @Override
    public void render() {
        BlockView.super.render();
    }

    @Override
    public View getView() {
        return this;
    }

    public void setListSpanFactory(@Nullable ListStyle.ListSpanFactory listSpanFactory) {
        this.listSpanFactory = listSpanFactory;
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        this.textCallback = textCallback;
    }

    @Override
    public void setTextSizeFactor(
            @IntRange(from = -3, to = 3) int textSizeFactor) {
        // Rows added after this call do not get the factor.
        for (ResizableTextView textBlockView : textBlockViews) {
            textBlockView.setTextSizeFactor(textSizeFactor);
        }
    }

    private void addItem(@NonNull String text) {
        // Inflated without attaching so the row can be filled before addView.
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(
                R.layout.view_text_list_item, this, false);
        initializeItem(text, textBlockView);
        addView(textBlockView);

        // The callback is read at render time; one set afterwards does not reach existing rows.
        if (textCallback != null) {
            textBlockView.setTextCallback(textCallback);
        }
        textBlockViews.add(textBlockView);
    }

    private void addLinkItem(@NonNull LinkBlockModel linkBlockModel) {
        final TextBlockView textBlockView = (TextBlockView) layoutInflater.inflate(
                R.layout.view_text_list_item, this, false);
        final ListSpan span = createListSpan(textBlockView.getPaint());

        final ClickableSpan clickableSpan = createClickableSpan();
        final SpannableString content = new SpannableString(linkBlockModel.getTitle());
        content.setSpan(span, 0, linkBlockModel.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(clickableSpan, 0, linkBlockModel.getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textBlockView.setMovementMethod(new LinkMovementMethod());
        textBlockView.setText(content, TextView.BufferType.SPANNABLE);

        textBlockView.setTag(linkBlockModel.getUrl());

        addView(textBlockView);
        textBlockViews.add(textBlockView);
    }

    private ClickableSpan createClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
            }

            @Override
            public void onClick(View widget) {
                processSpanClick(widget);
            }
        };
    }

    @NonNull
    private ListSpan createListSpan(@NonNull Paint paint) {
        listItemPosition++;

        // When set, the factory replaces the subclass default for every row.
        if (listSpanFactory != null) {
            return listSpanFactory.create(getContext(), paint, listItemPosition);
        }

        return createDefaultListSpan(paint, listItemPosition);
    }

    private void initializeItem(@NonNull String itemContent, @NonNull TextView textView) {
        final ListSpan span = createListSpan(textView.getPaint());

        // HTML tags in the line become spans first; the list span then covers the whole resulting
        // text, so the margin applies to the entire row.
        final SpannableString content = htmlTagHandler.createSpannableString(itemContent);
        content.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A span may supply its own typeface; the base ListSpan returns null, which leaves the
        // row's typeface unchanged.
        final Typeface typeface = span.getTypeface();
        if (typeface != null) {
            textView.setTypeface(typeface);
        }

        // Lets any clickable spans in the row's text respond to taps.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setText(content, TextView.BufferType.SPANNABLE);
    }

    private void processSpanClick(View view) {
        if (view instanceof TextBlockView && view.getTag() instanceof String) {
            if (textCallback != null) {
                textCallback.showPage((String) view.getTag(), false);
            }
        }
    }
}
