/*
 * Unchecked exception whose one- and two-argument constructors build the message from a
 * MessageFormatter pattern. They pass the formatted result to the private tuple constructor, which
 * attaches any throwable it carries as the cause.
 */
package pl.lordator.fidget.common.json;

import json.parser.MessageFormatter;

public class BasicException extends RuntimeException {

	// region Constructor

	public BasicException() {
		super();
	}

	public BasicException(String message) {
		super(message);
	}

	public BasicException(String message, Object arg) {
		this(MessageFormatter.arrayFormat(message, new Object[]{arg}));
	}

	public BasicException(String message, Object arg1, Object arg2) {
		this(MessageFormatter.arrayFormat(message, new Object[]{arg1, arg2}));
	}

	// endregion

	// region Formatting tuple

	private BasicException(MessageFormatter.FormattingTuple tuple) {
		super(tuple.message);

		Throwable throwable = tuple.throwable;
		// initCause runs only when the formatter supplied a throwable; otherwise the cause stays
		// unset.
		if (throwable != null) {
			initCause(throwable);
		}
	}

	// endregion
}
