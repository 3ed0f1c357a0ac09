/*
 * Static helpers: one always throws zzbd with the message, the other reads a list counting back
 * from its end.
 */
package org.chromium.net.internal;

import java.util.ArrayList;

public final class zzs$$ExternalSyntheticBUOutline1 {
    public static void m(String message) throws zzbd {
        throw new zzbd(message);
    }

    /**
     * Index 1 returns the last element.
     */
    public static Object m(int index, ArrayList list) {
        return list.get(list.size() - index);
    }
}
