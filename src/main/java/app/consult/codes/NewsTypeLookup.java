/*
 * Turns a notification code into its message by scanning NewsType.values(); an unknown code such
 * as 13 yields an empty string, not null.
 */
package app.consult.codes;

public final class NewsTypeLookup {

    public static final NewsTypeLookup INSTANCE = new NewsTypeLookup();


    public final String codeToMessage(int value) {
        for (NewsType newsType : NewsType.values()) {
            if (value == newsType.getCode()) {
                return newsType.getMessage();
            }
        }
        return "";
    }

}
