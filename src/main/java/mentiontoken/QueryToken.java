package mentiontoken;

/**
 * The word being typed at the cursor of a mention-aware field, e.g. "@ash": the whole token, and
 * the explicit character that started it (0 when there is none).
 */
public class QueryToken {

    private final String tokenString;
    private final char explicitChar;

    public QueryToken(String tokenString, char explicitChar) {
        this.tokenString = tokenString;
        this.explicitChar = explicitChar;
    }

    public String getTokenString() {
        return tokenString;
    }

    /** The token without its explicit character: "ash" for "@ash". */
    public String getKeywords() {
        return isExplicit() && tokenString.length() > 0 ? tokenString.substring(1) : tokenString;
    }

    public char getExplicitChar() {
        return explicitChar;
    }

    public boolean isExplicit() {
        return explicitChar != 0;
    }
}
