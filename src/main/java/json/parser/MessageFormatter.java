/*
 * Fills "{}" placeholders in a message pattern from an argument array, one argument per
 * placeholder in order, and returns the text with the arguments and an optional throwable.
 * arrayFormat reports a trailing Throwable argument as the throwable only when the pattern runs
 * out of placeholders before reaching it; FormattingTuple then drops it from the stored arguments.
 * appendValue renders each argument so that a failing toString cannot abort formatting.
 */
package json.parser;

import org.jetbrains.annotations.Nullable;

import pl.lordator.fidget.common.json.BasicException;

public final class MessageFormatter {

    /**
     * Result of formatting: the final message, the arguments, and the throwable taken from the
     * argument list, if any.
     */
    public static class FormattingTuple {

        @Nullable public Throwable  throwable;
        @Nullable public Object[] argArray;
        public String message;

        public FormattingTuple(final String message,
                @Nullable final Object[] argArray,
                @Nullable final Throwable throwable) {
            this.message = message;
            this.throwable = throwable;
            // With a throwable present, the stored array is a copy without its last entry, so
            // ["a", ex] keeps only ["a"]; an empty or null array then throws BasicException.
            if (throwable == null)
                this.argArray = argArray;
            else {
                if (argArray == null || argArray.length == 0)
                    throw new BasicException(
                            "non-sensical" + " empty or null argument array");
                final int len = argArray.length - 1;
                final Object[] trimmedCopy = new Object[len];
                System.arraycopy(argArray, 0, trimmedCopy, 0, len);
                this.argArray = trimmedCopy;
            }
        }
    }

    public static void appendValue(final StringBuilder stringBuilder,
            @Nullable final Object o) {

        if (o == null)
            stringBuilder.append("null");
        else
            try {
                String oAsString = o.toString();
                stringBuilder.append(oAsString);
            } catch (final Throwable e) {
                stringBuilder.append("[FAILED toString(); toString threw exception: "
                        + e.toString() + "]");
            }
    }

    public static FormattingTuple arrayFormat(final String messagePattern,
            @Nullable final Object[] argArray) {
        // Only the last argument can become the throwable.
        Throwable throwableCandidate = null;
        if (argArray.length != 0) {
            Throwable throwable;
            final Object lastEntry = argArray[argArray.length - 1];
            if (lastEntry instanceof Throwable) throwable =
                    (Throwable) lastEntry;
            else throwable = null;
            throwableCandidate = throwable;
        }
        int i = 0;
        final StringBuilder sbuf = new StringBuilder(
                messagePattern.length() + 50);
        int L = 0;
        while (true) {
            // L counts arguments used; the loop ends once every argument has filled a placeholder,
            // and any leftover placeholders are then copied as literal text.
            if (L >= argArray.length) break;

            final int j = messagePattern.indexOf("{}", i);

            if (j == -1) {

                // With no placeholder at all, the pattern is returned unchanged.
                if (i == 0) return new FormattingTuple(
                            messagePattern, argArray, throwableCandidate);
                else {
                    sbuf.append(messagePattern.substring(i,
                            messagePattern.length()));
                    return new FormattingTuple(sbuf.toString(),
                            argArray, throwableCandidate);
                }
            } else {
                final boolean isEscaped =
                        j > 0 && messagePattern.charAt(j - 1) == '\\';
                if (isEscaped) {
                    // Two backslashes before {} keep one literal backslash and still substitute,
                    // so the pattern a\\{} with x yields a\x.
                    final boolean doubleEscaped = j >= 2
                            && messagePattern.charAt(j - 2) == '\\';
                    if (doubleEscaped) {
                        sbuf.append(messagePattern.substring(i, j - 1));
                        appendValue(sbuf, argArray[L]);
                        i = j + 2;
                    } else {
                        // escaped placeholder: emit a literal '{' and keep the argument
                        L--;
                        sbuf.append(messagePattern.substring(i, j - 1));
                        sbuf.append('{');
                        // i moves past only the '{', so the '}' is copied later as ordinary text:
                        // a\{} with x yields a{} and x stays unused.
                        i = j + 1;
                    }
                } else {

                    sbuf.append(messagePattern.substring(i, j));
                    appendValue(sbuf, argArray[L]);
                    i = j + 2;
                }
            }
            L++;

        }

        // Reached only after every argument has been placed, including a trailing Throwable, which
        // then appears as its toString text and is not reported separately.
        sbuf.append(messagePattern.substring(i, messagePattern.length()));
        if (L < argArray.length - 1) return new FormattingTuple(
                    sbuf.toString(), argArray, throwableCandidate);
        else return new FormattingTuple(sbuf.toString(),
                    argArray, null);
    }
}
