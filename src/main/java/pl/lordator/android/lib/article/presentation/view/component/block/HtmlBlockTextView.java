/*
 * Base class for text blocks that display HTML. render turns the HTML into spans through
 * HtmlTagsHandler, sets them on the view and marks the HeightStateRestorer as rendered, while
 * saveState and restoreState pass through to that restorer. The Factory installed in the
 * constructor builds SpannableNoUnderline objects, which swap any URLSpan set on them for
 * UrlSpanNoUnderline, so links draw without an underline. Link taps reach onLinkClicked only after
 * setTextCallback installs the link movement method, and are then forwarded to the TextCallback as
 * a page request.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.block.html.HtmlTagsHandler;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.UrlCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.article.presentation.view.component.text.TextViewLinkMovementMethod;

public abstract class HtmlBlockTextView<M extends BlockModel> extends ResizableTextView
        implements BlockView<M>, TextViewLinkMovementMethod.OnTextViewClickMovementListener {

    public static final String NEW_LINE = "<br />";

    @NonNull
    public HtmlTagsHandler htmlTagHandler;
    @NonNull
    public final HeightStateRestorer heightStateRestorer;
    @Nullable
    public TextCallback textCallback;

    public HtmlBlockTextView(Context context) {
        this(context, null);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HtmlBlockTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Installed before any text is set, so the first spannable text already goes through the
        // no-underline factory.
        setSpannableFactory(HtmlBlockTextView.Factory.getInstance());
        heightStateRestorer = new HeightStateRestorer(this);
        htmlTagHandler = new HtmlTagsHandler(context);
    }

    @Override
    public View getView() {
        return this;
    }

    public void setTextCallback(@NonNull TextCallback textCallback) {
        this.textCallback = textCallback;
        // The movement method is given this view as its click listener, so link taps come back to
        // onLinkClicked; the callback is stored just before that.
        setMovementMethod(new TextViewLinkMovementMethod(this, getContext()));
    }

    public void render(@NonNull String html) {
        // BufferType.SPANNABLE makes the view wrap the text with the installed spannable factory.
        setText(htmlTagHandler.createSpannableString(html), BufferType.SPANNABLE);

        heightStateRestorer.rendered();
    }

    @Override
    public void onVerticalScrollStopped() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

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
    public void destroy() {
        // After destroy, link taps find no callback and are ignored, while the movement method
        // stays installed.
        textCallback = null;
    }

    @Override
    public void onLinkClicked(@NonNull String url) {
        // Copied to a local so that the null check and the call use the same reference. false is
        // passed as the second showPage argument on every tap.
        final UrlCallback textCallback = this.textCallback;
        if (textCallback != null) {
            textCallback.showPage(url, false);
        }
    }

    public static class Factory extends Spannable.Factory {

        public static final HtmlBlockTextView.Factory instance = new HtmlBlockTextView.Factory();

        public static HtmlBlockTextView.Factory getInstance() {
            return instance;
        }

        @Override
        public Spannable newSpannable(CharSequence source) {
            return new SpannableNoUnderline(source);
        }
    }

    public static class SpannableNoUnderline extends SpannableString {

        public SpannableNoUnderline(CharSequence source) {
            super(source);
        }

        @Override
        public void setSpan(Object what, int start, int end, int flags) {
            // Spans of any other type are set unchanged.
            Object newWhat = what instanceof URLSpan
                    ? new UrlSpanNoUnderline((URLSpan) what)
                    : what;
            super.setSpan(newWhat, start, end, flags);
        }
    }

    @SuppressLint("ParcelCreator")
    public static class UrlSpanNoUnderline extends URLSpan {

        public UrlSpanNoUnderline(URLSpan url) {
            super(url.getURL());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // The paint keeps the link colour from URLSpan's own drawing; only the underline is
            // turned off.
            ds.setUnderlineText(false);
        }
    }
}
