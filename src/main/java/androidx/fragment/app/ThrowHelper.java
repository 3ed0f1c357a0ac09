/*
 * Both methods always throw, building the message by appending values to a prefix string, so
 * callers never get control back.
 */
package androidx.fragment.app;

/**
 * Métodos auxiliares que lançam exceções com mensagens concatenadas.
 */
public final class ThrowHelper {
    private ThrowHelper() {}

    /**
     * The three values are appended in argument order, and a null value appears as "null".
     */
    public static void throwIllegalState(String prefix,Object first,Object second,Object third) {
        throw new IllegalStateException(new StringBuilder(prefix)
                .append(first)
                .append(second).append(third)
                .toString());
    }
    public static void throwIllegalArgument(int bytesRead,String message) {
        // The number goes after the prefix text.
        message = new StringBuilder(message).append(bytesRead).toString();
        throw new IllegalArgumentException(message);
    }
}
