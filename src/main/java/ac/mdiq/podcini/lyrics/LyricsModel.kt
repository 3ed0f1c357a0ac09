/*
 * One set of lyrics for a recording: where it came from (a service name, "file.<extension>",
 * "embedded", "manual", "import"), the recording it was found for, its lines, whether the
 * recording is instrumental and whether it came from an exact lookup of the recording.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.serialization.Serializable

@Serializable
data class Lyrics(
    val source: String,
    val track: Recording,
    val lines: List<LyricLine>,
    val instrumental: Boolean = false,
    val exact: Boolean = false
) {
    /** True when any line has a start time. */
    val timed: Boolean get() = lines.any { it.start != null }

    /** True when any line carries word timings. */
    val wordTimed: Boolean get() = lines.any { it.words.isNotEmpty() }

    /** All timed words of all lines. */
    val words: List<LyricWord> get() = lines.flatMap { it.words }

    /** Found by the lookup of this very recording (artist, album and duration). */
    val recordingLookup: Boolean get() = exact
}
