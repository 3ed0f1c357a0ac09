/*
 * Holds two small helpers: one mixes a list's hash with a seed and a multiplier, and one builds a
 * media format and passes it straight to a track output.
 */
package ac.mdiq.podcini.lyrics

import androidx.media3.common.Format
import androidx.media3.extractor.TrackOutput

object LookupExternalSyntheticOutline0 {
    @JvmStatic
    fun hashCombine(
        seed: Int,
        multiplier: Int,
        list: List<*>
    ): Int {
        // Int arithmetic wraps on overflow. For example, an empty list hashes to 1, so with seed 0
        // and multiplier 31 the result is 31.
        return (list.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun writeFormat(formatBuilder: Format.Builder, trackOutput: TrackOutput) {
        val format = formatBuilder.build()
        trackOutput.format(format)
    }
}
