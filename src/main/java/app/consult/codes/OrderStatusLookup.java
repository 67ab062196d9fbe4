/*
 * Maps a five-digit order status code to its label by scanning OrderStatus.values(); an absent
 * code such as 10106 returns an empty string.
 */
package app.consult.codes;

public final class OrderStatusLookup {
    public static final OrderStatusLookup INSTANCE = new OrderStatusLookup();

    public final String codeToName(int value) {
        for (OrderStatus orderStatus : OrderStatus.values()) {
            if (value == orderStatus.getCode()) {
                return orderStatus.getStatusName();
            }
        }
        return "";
    }
}
