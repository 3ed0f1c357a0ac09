/*
 * Static helpers that fold a Boolean into a running hash code and that throw zzbd with a message.
 */
package ac.mdiq.podcini.lyrics

import org.chromium.net.internal.zzbd

object LookupExternalSyntheticOutline1 {
    @JvmStatic
    fun hashBoolean(l: Int, multiplier: Int, boolean: Boolean): Int {
        // java.lang.Boolean hashes true to 1231 and false to 1237.
        return (l + java.lang.Boolean.hashCode(boolean)) * multiplier
    }

    @JvmStatic
    @Throws(zzbd::class)
    fun throwInternalException(s: String) {
        throw zzbd(s)
    }
}
