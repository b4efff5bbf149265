/*
 * Builds a SpannableStringBuilder by appending text while spans are pushed and popped like
 * brackets. pushSpan records the current length, popSpan applies the most recent span from that
 * point to the current end, and build closes any spans still open.
 */
package pl.lordator.android.lib.labeltextview;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * This class decouples the low-level operations (create span, append a string) from the domain logic of constructing strings.
 */
public class Truss {

  public static final class Span {
    public final Object span;
    public final int start;

    public Span(int start, Object span) {
      this.start = start;
      this.span = span;
    }
  }

  public final SpannableStringBuilder builder = new SpannableStringBuilder();
  public final Deque<Span> stack = new ArrayDeque<>();

  public Truss() {
  }

  public Truss append(final String text) {
    builder.append(text);
    return this;
  }

  public Truss append(final CharSequence text) {
    builder.append(text);
    return this;
  }

  public Truss append(final char character) {
    builder.append(character);
    return this;
  }

  public Truss append(final int value) {
    builder.append(String.valueOf(value));
    return this;
  }

  public Truss pushSpan(final Object span) {
    stack.addLast(new Span(builder.length(), span));
    return this;
  }

  /**
   * Spans close in last-in, first-out order, and popping with nothing pushed throws
   * NoSuchElementException from ArrayDeque. EXCLUSIVE_EXCLUSIVE keeps text appended later outside
   * the span.
   */
  public Truss popSpan() {
    final Span span = stack.removeLast();
    builder.setSpan(span.span, span.start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return this;
  }

  /**
   * Returns the builder itself, not a copy, so later appends change the returned text.
   */
  public CharSequence build() {
    while (!stack.isEmpty()) {
      popSpan();
    }

    return builder;
  }
}
