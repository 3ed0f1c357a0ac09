/*
 * Serializable line of text with optional start and end times and word-level timings; at() moves
 * the whole line by one offset.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.serialization.Serializable

@Serializable
data class LyricLine(
    val text: String,
    val start: Int? = null,
    val end: Int? = null,
    val words: List<LyricWord> = emptyList(),
    val needsReview: Boolean = false,
    /** Set by the English alignment: true for a line it left at its authored time, false for one it moved. */
    val timeConfident: Boolean = false
) {
    // Moves the line to start at i, shifting end and word times by the same offset
    fun at(i: Int): LyricLine {
        // With no start the shift is zero, so only start changes; e.g. moving start 100 to 250
        // gives shift 150, so end 400 becomes 550.
        val shift = i - (start ?: i)
        return copy(
            start = i,
            end = end?.let { (it + shift).coerceAtLeast(i) },
            words = words.map {
                // Word times are clamped at zero, and the line end at the new start, so a backward
                // move cannot make them negative.
                it.copy(
                    start = (it.start + shift).coerceAtLeast(0),
                    end = (it.end + shift).coerceAtLeast(0)
                )
            }
        )
    }

}
