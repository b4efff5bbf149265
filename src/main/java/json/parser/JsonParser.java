/*
 * Parses a complete JSON document from a reader and returns it only when the top level is an
 * object. The lexer must sit on { or [ at the start, the matching parse must consume everything up
 * to end of input, and any other case raises JsonParsingException.
 */
package json.parser;

import java.io.Reader;

import json.io.JsonLexer;
import json.model.JsonObject;
import json.model.JsonReader;
import json.model.JsonValue;

import pl.lordator.fidget.common.json.text.JsonParsingException;
import pl.lordator.fidget.common.json.text.TokenType;

public final class JsonParser {

    public static JsonObject parseObject(final Reader reader)
            {
        JsonReader jr = new JsonReader(reader);
        JsonValue result = null;
        TokenType type = jr.lexer.currentToken;
        if (type == TokenType.LEFT_BRACE)
            result = jr.parseObject();
        else if (type == TokenType.LEFT_BRACKET)
            result = jr.parseArray();
             else throw new JsonParsingException(
                     "{ or [, starting an object or array", jr.lexer);
        JsonLexer l = jr.lexer;
        TokenType type2 = TokenType.EOF;
        // Trailing tokens after the value, as in {}{}, fail here because the lexer must have
        // reached EOF.
        if (l.currentToken != type2)
            throw new JsonParsingException(JsonLexer.describeToken(type2), l);
        // A top-level array passes both checks, but cannot be returned as an object,
        // so it is reported as a parsing error.
        if (!(result instanceof JsonObject))
            throw new JsonParsingException("{, starting an object", l);
        return (JsonObject)result;
    }
}
