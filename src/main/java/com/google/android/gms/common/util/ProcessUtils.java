/*
 * Holds one shared static Boolean, which is null until some code assigns it.
 */
package com.google.android.gms.common.util;

public final class ProcessUtils {
    public static Boolean zzc = null;
}
