/*
 * Turns article text into a SpannableString, and parses it with Html.fromHtml only when it
 * contains tags or listed entities, using this class as the tag handler. During parsing, an
 * opening code or mark tag leaves a zero-length marker span at the end of the output. The matching
 * closing tag looks up the latest open marker of that kind, removes it, and styles the text in
 * between with a monospace typeface or the mark colours.
 */
package pl.lordator.android.lib.article.presentation.view.component.block.html;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import org.xml.sax.XMLReader;

import pl.lordator.android.lib.article.R;

public class HtmlTagsHandler implements Html.TagHandler {
    public static final String CODE_STYLE_FONT = "serif-monospace";

    public int markBackgroundColor;
    public int markTextColor;

    /**
     * Both colours are resolved from resources once here, so a later theme or configuration change
     * does not reach a handler that already exists.
     */
    public HtmlTagsHandler(@NonNull Context context) {
        markBackgroundColor = ContextCompat.getColor(context, R.color.article_html_mark_color_background);
        markTextColor = ContextCompat.getColor(context, R.color.article_html_mark_text_color);
    }

    public SpannableString createSpannableString(@NonNull String text) {
        // Text with no tags or listed entities is wrapped as it is, so parsing cannot change its
        // whitespace or characters.
        if (HtmlTags.isStringContainingHtmlTags(text)) {
            return create(normalizeHtml(text));
        } else {
            return new SpannableString(text);
        }
    }

    @NonNull
    private SpannableString create(@NonNull String normalizedHtml) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new SpannableString(Html.fromHtml(normalizedHtml, Html.FROM_HTML_MODE_LEGACY, null, this));
        } else {
            return new SpannableString(Html.fromHtml(normalizedHtml, null, this));
        }
    }

    /**
     * "&amp;" is decoded last so a double-escaped entity stays text. For example, "&amp;lt;"
     * becomes "&lt;", which fromHtml then shows as "<". Escaped markup such as "&lt;b&gt;" becomes
     * a real tag.
     */
    private String normalizeHtml(@NonNull String text) {
        // The q tags are replaced after the entities are decoded, so an escaped "&lt;q&gt;" also
        // ends up as a plain quotation mark.
        return text
                .replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&apos;", "'")
                .replaceAll("&quot;", "\"")
                .replaceAll("&amp;", "&")
                .replaceAll("<q>", "\"")
                .replaceAll("</q>", "\"");
    }

    @Override
    public void handleTag(boolean opening, @NonNull String tag, @NonNull Editable editable, @NonNull XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                startSpan(editable, new HtmlTags.Code());
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                startSpan(editable, new HtmlTags.Mark());
            }
        } else {
            if (tag.equalsIgnoreCase(HtmlTags.CODE.getTag())) {
                endSpan(editable, HtmlTags.Code.class, new TypefaceSpan(CODE_STYLE_FONT));
            } else if (tag.equalsIgnoreCase(HtmlTags.MARK.getTag())) {
                endSpan(editable, HtmlTags.Mark.class,
                        new BackgroundColorSpan(markBackgroundColor),
                        new ForegroundColorSpan(markTextColor));
            }
        }
    }

    /**
     * SPAN_MARK_MARK keeps the zero-length marker at its start position while text is appended
     * after it, so at the closing tag its start still points to where the tagged text began.
     */
    private void startSpan(@NonNull Editable editable, @NonNull Object span) {
        int length = editable.length();
        editable.setSpan(span, length, length, Spannable.SPAN_MARK_MARK);
    }

    private void endSpan(@NonNull Editable editable, @NonNull Class<? extends HtmlTags.HtmlTag> kind, @NonNull CharacterStyle... spans) {
        HtmlTags.HtmlTag obj = getLastMarkedHtmlTag(editable, kind);

        int place = editable.getSpanStart(obj);
        int len = editable.length();

        if (obj != HtmlTags.EMPTY) {
            editable.removeSpan(obj);
        }

        // Empty elements such as "<code></code>" get no style, because SpannableStringBuilder
        // rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span.
        if (place != len) {
            for (CharacterStyle span : spans) {
                editable.setSpan(span, place, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Markers are removed when their tag closes, so any span still flagged SPAN_MARK_MARK belongs
     * to an open tag. Scanning from the end of the array picks the last such span that getSpans
     * returned.
     */
    private HtmlTags.HtmlTag getLastMarkedHtmlTag(@NonNull Editable text, @NonNull Class<? extends HtmlTags.HtmlTag> kind) {
        HtmlTags.HtmlTag[] tags = text.getSpans(0, text.length(), kind);

        if (tags.length == 0) {
            return HtmlTags.EMPTY;
        }
        for (int i = tags.length; i > 0; i--) {
            if (text.getSpanFlags(tags[i - 1]) == Spannable.SPAN_MARK_MARK) {
                return tags[i - 1];
            }
        }
        return HtmlTags.EMPTY;
    }
}
