/*
 * Joins a prefix, an int, a middle string, a second int and a suffix into one string.
 */
package androidx.core.text;

public final class PrecomputedTextCompat$$ExternalSyntheticApiModelOutline1 {
    public static String m(int first, int second, String prefix, String middle, String suffix) {
        // For example, m(3, 7, "a", "-", "z") returns "a3-7z".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }
}
