/*
 * Returns a new JvmMemTrackingAllocator on every call, so callers never share an allocator through
 * this helper.
 */
package ac.mdiq.podcini.lyrics

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator

import java.util.LinkedHashMap

object RecordingLyricsExternalSyntheticOutline1 {
    fun m(): JvmMemTrackingAllocator {
        LinkedHashMap<Any?, Any?>()
        return JvmMemTrackingAllocator()
    }
}
