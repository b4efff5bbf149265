/*
 * Parses JSON by recursive descent over a JsonLexer it creates, always one token ahead, so the
 * current token is examined before it is consumed. expect checks one token and steps past it.
 * parseValue picks object, array or primitive from the current token and recurses for nested
 * containers.
 */
package json.model;

import java.io.Reader;

import json.io.JsonLexer;

import pl.lordator.fidget.common.json.text.JsonParsingException;
import pl.lordator.fidget.common.json.text.TokenType;

/**
 * Builds {@link JsonObject}s and {@link JsonArray}s from the tokens of a {@link JsonLexer}. The lexer
 * stands on the first token when the reader is made.
 */
public final class JsonReader {

    public final JsonLexer lexer;

    public JsonReader(final Reader reader) {
        lexer = new JsonLexer(reader);
        // Priming the lexer lets the parse methods test currentToken before reading anything. The
        // caller chooses parseObject or parseArray for the top-level value.
        lexer.next();
    }

    /**
     * Reads an object; the lexer stands on its '{' and is left after its '}'.
     */
    public JsonObject parseObject() {
        final JsonObject object = new JsonObject();
        expect(TokenType.LEFT_BRACE);
        if (lexer.currentToken == TokenType.RIGHT_BRACE) {
            lexer.next();
            return object;
        }
        while (true) {
            // A number key such as 1 arrives as an Integer and fails here, as does a closing brace
            // after a trailing comma.
            if (lexer.currentToken != TokenType.PRIMITIVE || !(lexer.value instanceof String)) {
                throw new JsonParsingException("a string key", lexer);
            }
            final String key = (String) lexer.value;
            lexer.next();
            expect(TokenType.COLON);
            object.add(key, parseValue());
            if (lexer.currentToken == TokenType.COMMA) {
                lexer.next();
            } else {
                // Input that ends right after a member, as in text ending with {"a":1, reaches EOF
                // here and reports } as the expected token.
                expect(TokenType.RIGHT_BRACE);
                return object;
            }
        }
    }

    /**
     * Reads an array; the lexer stands on its '[' and is left after its ']'.
     */
    public JsonArray parseArray() {
        final JsonArray array = new JsonArray();
        expect(TokenType.LEFT_BRACKET);
        if (lexer.currentToken == TokenType.RIGHT_BRACKET) {
            lexer.next();
            return array;
        }
        while (true) {
            // A trailing comma before ] leaves parseValue on ], and it fails there.
            array.values.add(parseValue());
            if (lexer.currentToken == TokenType.COMMA) {
                lexer.next();
            } else {
                expect(TokenType.RIGHT_BRACKET);
                return array;
            }
        }
    }

    private Object parseValue() {
        switch (lexer.currentToken) {
            case LEFT_BRACE:
                return parseObject();
            case LEFT_BRACKET:
                return parseArray();
            case PRIMITIVE:
                // Taken before next(), which clears lexer.value.
                final Object value = lexer.value;
                lexer.next();
                return value;
            default:
                throw new JsonParsingException("a value", lexer);
        }
    }

    private void expect(final TokenType type) {
        if (lexer.currentToken != type) {
            throw new JsonParsingException(JsonLexer.describeToken(type), lexer);
        }
        lexer.next();
    }
}
