/*
 * Joins a prefix, an int, a middle string, a second int and a suffix into one string.
 */
package androidx.core.text;

public final /* synthetic */ class PrecomputedTextCompat$$ExternalSyntheticApiModelOutline1 {
    public static /* synthetic */ String m(int i, int i2, String str, String str2, String str3) {
        // For example, m(3, 7, "a", "-", "z") returns "a3-7z".
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }
}
