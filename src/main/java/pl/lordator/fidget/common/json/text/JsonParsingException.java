package pl.lordator.fidget.common.json.text;

import json.io.JsonLexer;
import json.model.JsonNull;

import pl.lordator.fidget.common.json.JsonException;

public final class JsonParsingException extends JsonException {

	// region Constructor

	public JsonParsingException(String message) {
		super(message);
	}

	public JsonParsingException(String expected, String actual) {
		super("Expected {} but encountered {}", expected, actual);
	}

	/**
	 * Creates a string representation of actual string token without exposing
	 * the internal representation of tokens to other parts of the program.
	 * 
	 * @param lexer Lexer to be used to synthesize the error message.
	 */
	public JsonParsingException(String expected, JsonLexer lexer) {
		this(expected, describeToken(lexer));
	}

	// endregion

	// region Helper methods

	private static String describeToken(JsonLexer lexer) {
		// Turns the current token into readable text: numbers as printed, strings in double
		// quotes, JSON null as null, and any other token through JsonLexer.describe.
		String result;
		TokenType token = lexer.currentToken;

		if (token == TokenType.PRIMITIVE) {
			// A primitive of any other value type makes this throw a JsonException while the
			// message is still being built.
			Object value = lexer.value;

			if (value instanceof Integer || value instanceof Long) {
				result = lexer.value.toString();
			} else if (value instanceof Double) {
				result = value.toString();
			} else if (value instanceof Boolean) {
				result = (Boolean) value == true ? "true" : "false";
			} else if (value instanceof String) {
				// Quotes are added around the string, but characters inside it are not escaped.
				result = "\"" + lexer.value.toString() + "\"";
			} else if (value instanceof JsonNull) {
				result = "null";
			} else {
				// Unknown type
				throw new JsonException("Unknown token primitive type");
			}
		} else {
			// Any token other than primitive
			result = JsonLexer.describeToken(token);
		}

		return result;
	}

	// endregion
}
