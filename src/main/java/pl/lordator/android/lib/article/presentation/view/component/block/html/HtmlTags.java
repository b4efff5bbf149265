package pl.lordator.android.lib.article.presentation.view.component.block.html;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class HtmlTags {
    /**
     * Matches any tag (a quoted attribute value may contain '>') or one of five entities. "&apos;"
     * is not listed, so text whose only markup is "&apos;" stays plain.
     */
    public static final String HTML_PATTERN = "(<(\"[^\"]*\"|'[^']*'|[^'\">])*>|&nbsp;|&quot;|&amp;|&lt;|&gt;)";
    public static final Pattern VALIDATOR = Pattern.compile(HTML_PATTERN);

    /**
     * Sentinel returned when no open marker is found. It is never attached to text, so it is never
     * removed.
     */
    public static final Empty EMPTY = new Empty();
    public static final Code CODE = new Code();
    public static final Mark MARK = new Mark();

    public static boolean isStringContainingHtmlTags(@NonNull String text) {
        return VALIDATOR.matcher(text).find();
    }

    public static abstract class HtmlTag {
        public abstract String getTag();
    }

    public static class Empty extends HtmlTag {
        @Override
        public String getTag() {
            return "";
        }
    }

    public static class Code extends HtmlTag {
        @Override
        public String getTag() {
            return "code";
        }
    }

    public static class Mark extends HtmlTag {
        @Override
        public String getTag() {
            return "mark";
        }
    }
}
