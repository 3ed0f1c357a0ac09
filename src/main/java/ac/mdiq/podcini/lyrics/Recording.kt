/*
 * Holds a track's title and artist, with album and duration optional.
 */
package ac.mdiq.podcini.lyrics

import kotlinx.serialization.Serializable

@Serializable
data class Recording(
    val title: String,
    val artist: String,
    val album: String = "",
    val duration: Int = 0
)
