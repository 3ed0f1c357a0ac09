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
    public static void throwIllegalState(String str,Object index,Object index2,Object index3) {
        throw new IllegalStateException(new StringBuilder(str)
                .append(index)
                .append(index2).append(index3)
                .toString());
    }
    public static void throwIllegalArgument(int bytesRead,String s) {
        // The number goes after the prefix text.
        s = new StringBuilder(s).append(bytesRead).toString();
        throw new IllegalArgumentException(s);
    }
}
