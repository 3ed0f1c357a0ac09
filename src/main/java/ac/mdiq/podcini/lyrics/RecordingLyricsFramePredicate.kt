/*
 * Filters ID3 frames by comparing each id character's code, so the decoder keeps comment and MLLT
 * frames and drops the rest. The companion separately hands out a fresh JvmMemTrackingAllocator on
 * each call.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.extractor.metadata.id3.Id3Decoder
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import java.util.LinkedHashMap

/** Accepts only COMM and MLLT ID3 frames. */
class RecordingLyricsFramePredicate : Id3Decoder.FramePredicate {
    /**
     * For example, under version 3 "COMM" passes and "COMR" fails, while under version 2 "COM"
     * passes whatever frameId3 holds.
     */
    override fun evaluate(majorVersion: Int, frameId0: Int, frameId1: Int, frameId2: Int, frameId3: Int): Boolean {
        // ID3v2.2 frame ids have only three characters, so the fourth one is not checked there.
        val comm = frameId0 == 'C'.code && frameId1 == 'O'.code && frameId2 == 'M'.code && (frameId3 == 'M'.code || majorVersion == 2)
        val mllt = frameId0 == 'M'.code && frameId1 == 'L'.code && frameId2 == 'L'.code && (frameId3 == 'T'.code || majorVersion == 2)
        return comm || mllt
    }

    companion object {
        @JvmStatic
        fun createAllocator(): JvmMemTrackingAllocator {
            LinkedHashMap<Any, Any>()
            return JvmMemTrackingAllocator()
        }
    }
}
