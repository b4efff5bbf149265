package pl.lordator.fidget.common.json.text;

/**
 * Enumeration containing all possible JSON token types.
 *
 */
public enum TokenType {

	// categories
	LEFT_BRACE,   // {
	RIGHT_BRACE,  // }
	LEFT_BRACKET, // [
	RIGHT_BRACKET,// ]
	COMMA,        // ,
	COLON,        // :
	/**
	 * This one type covers every scalar value; the lexer's value distinguishes strings, numbers,
	 * booleans and null.
	 */
	PRIMITIVE,    // "foo", 0.45, true, false, null, etc.
	EOF           // end of file
}
