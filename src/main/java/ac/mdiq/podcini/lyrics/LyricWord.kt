/*
 * Serializable word text with required integer start and end times.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.serialization.Serializable

@Serializable
data class LyricWord(
    val text: String,
    val start: Int,
    val end: Int
)
