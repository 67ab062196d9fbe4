/*
 * Holds one non-null token string and tests whether it appears in a comma-separated query;
 * equality, hash and toString all use that string, and copy builds a new instance from it.
 */
package text.tokens;

import java.util.regex.Pattern;

public class SpaceSeparatedTokens implements TokenSet {

    public static final Pattern SPACE = Pattern.compile(" ");
    public static final Pattern COMMA = Pattern.compile(",");

    public final String value;

    public SpaceSeparatedTokens(String tokens) {
        if (tokens == null) {
            throw new IllegalArgumentException();
        }
        this.value = tokens;
    }

    @Override
    public TokenSet copy() {
        return new SpaceSeparatedTokens(getValue());
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * Spaces are stripped from the query, not from value, e.g. contains(" b , a ") with value "a"
     * checks "b" and "a" and returns true.
     */
    @Override
    public boolean contains(String tokens) {
        //去掉空格
        tokens = SPACE.matcher(tokens).replaceAll("");

        //逗号分割
        String[] split = COMMA.split(tokens);
        // Split drops trailing empty pieces, but an empty query yields one empty piece, which
        // matches only an empty value.
        for (String spToken : split) {
            // 说明有这个 token
            if (this.value.equals(spToken)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpaceSeparatedTokens that = (SpaceSeparatedTokens) o;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return this.getValue();
    }
}
