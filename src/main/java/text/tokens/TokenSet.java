/*
 * Token collection contract: copy, raw string value and a membership test.
 */
package text.tokens;

public interface TokenSet {
    TokenSet copy();
    String getValue();
    boolean contains(String tokens);
    String toString();
}
