/*
 * Turns characters from a Reader into JSON tokens one at a time, reading only as far as the
 * current token needs. next() skips whitespace, picks the token from its first character and
 * leaves the token and any primitive value in public fields for JsonReader to read. readLiteral
 * reads one character past its text and parks it in peeked. read() is the only path to the Reader,
 * so a parked character is always returned before a new one.
 */
package json.io;

import java.io.IOException;
import java.io.Reader;

import json.model.JsonNull;

import pl.lordator.fidget.common.json.text.JsonParsingException;
import pl.lordator.fidget.common.json.text.TokenType;

/**
 * Splits JSON text into tokens. After {@link #next()} the current token is in {@link #currentToken};
 * for a primitive its value is in {@link #value}: a String, an Integer (or a Long when it does not
 * fit), a Double, a Boolean or {@link JsonNull#NULL}.
 */
public final class JsonLexer {

    public final Reader reader;
    public TokenType currentToken;
    public Object value;
    /**
     * -2 means nothing is parked. -1 cannot serve here, since it is the Reader's end of input, and
     * real characters are never negative.
     */
    private int peeked = -2;

    public JsonLexer(final Reader reader) {
        this.reader = reader;
    }

    /**
     * Supplies the text for the wanted token in parse errors. EOF, and any type not listed, reads
     * as end of input.
     */
    public static String describeToken(final TokenType type) {
        switch (type) {
            case LEFT_BRACE: return "{";
            case RIGHT_BRACE: return "}";
            case LEFT_BRACKET: return "[";
            case RIGHT_BRACKET: return "]";
            case COMMA: return ",";
            case COLON: return ":";
            case PRIMITIVE: return "a value";
            default: return "end of input";
        }
    }

    public TokenType next() {
        // Cleared first so that punctuation and EOF tokens leave value null instead of keeping the
        // last primitive.
        value = null;
        int c = read();
        // Only the four JSON whitespace characters are skipped. Any other control character starts
        // a literal and fails there.
        while (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
            c = read();
        }
        switch (c) {
            case -1: return currentToken = TokenType.EOF;
            case '{': return currentToken = TokenType.LEFT_BRACE;
            case '}': return currentToken = TokenType.RIGHT_BRACE;
            case '[': return currentToken = TokenType.LEFT_BRACKET;
            case ']': return currentToken = TokenType.RIGHT_BRACKET;
            case ',': return currentToken = TokenType.COMMA;
            case ':': return currentToken = TokenType.COLON;
            case '"':
                value = readString();
                return currentToken = TokenType.PRIMITIVE;
            default:
                value = readLiteral(c);
                return currentToken = TokenType.PRIMITIVE;
        }
    }

    private String readString() {
        final StringBuilder sb = new StringBuilder();
        while (true) {
            int c = read();
            if (c == -1) {
                throw new JsonParsingException("Unterminated string");
            } else if (c == '"') {
                return sb.toString();
            } else if (c == '\\') {
                c = read();
                switch (c) {
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        int code = 0;
                        // Reads four hex digits, most significant first. For 0041 the code goes 0,
                        // 0, 4, then 4*16+1 = 65, the letter A.
                        for (int i = 0; i < 4; i++) {
                            final int digit = Character.digit(read(), 16);
                            // Character.digit also gives -1 for end of input, so an escape cut off
                            // early fails here.
                            if (digit < 0) {
                                throw new JsonParsingException("Bad unicode escape");
                            }
                            code = code * 16 + digit;
                        }
                        sb.append((char) code);
                        break;
                    case -1: throw new JsonParsingException("Unterminated string");
                    // A quote, backslash, slash or any unlisted letter after a backslash is kept
                    // as that character.
                    default: sb.append((char) c);
                }
            } else {
                sb.append((char) c);
            }
        }
    }

    private Object readLiteral(int c) {
        final StringBuilder sb = new StringBuilder();
        while (c != -1 && "{}[],:\" \t\n\r".indexOf(c) < 0) {
            sb.append((char) c);
            c = read();
        }
        // The delimiter belongs to the next token, so it is parked for read(). In [12], for
        // example, the ] after 12 is what the next call returns.
        peeked = c;
        final String text = sb.toString();
        switch (text) {
            case "true": return Boolean.TRUE;
            case "false": return Boolean.FALSE;
            case "null": return JsonNull.NULL;
            default:
        }
        try {
            // With no dot or exponent the text is read as a whole number, so 1.0 and 1e2 become
            // Doubles. A whole number beyond the long range fails parseLong and is reported as a
            // bad literal.
            if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                final long number = Long.parseLong(text);
                // 42 survives the int cast and becomes an Integer. 3000000000 casts to
                // -1294967296, differs, and stays a Long. The Object casts stop the conditional
                // from promoting both branches to long.
                return number == (int) number ? (Object) (int) number : (Object) number;
            }
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new JsonParsingException("a value", "'" + text + "'");
        }
    }

    private int read() {
        if (peeked != -2) {
            final int c = peeked;
            peeked = -2;
            return c;
        }
        try {
            return reader.read();
        } catch (IOException e) {
            // Only the IOException's message is carried into the unchecked parse exception.
            throw new JsonParsingException(e.getMessage());
        }
    }
}
