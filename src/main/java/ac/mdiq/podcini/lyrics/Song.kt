/*
 * Gathers what the lyrics feature needs from an episode: its tags, its first local file and
 * whether it sits in the music library. The key for manually added lyrics is computed only on
 * first use.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.database.getPlayableLocations
import ac.mdiq.podcini.storage.model.Episode

/** Everything the lyrics feature needs about an episode. */
data class Song(
    val id: Long,
    val tags: Recording,
    /** The first local file of the episode, or empty when there is none. */
    val location: String,
    /** Whether the episode belongs to the music library. */
    val music: Boolean
) {
    /**
     * A null title becomes empty. The location is empty when no playable location is a local
     * recording, and music is true only when the library kind equals "music" exactly.
     */
    constructor(episode: Episode) : this(
        id = episode.id,
        tags = Recording(
            title = episode.title ?: "",
            // A blank artist falls back to the album artist.
            artist = episode.artist.orEmpty().ifBlank { episode.albumArtist.orEmpty() },
            album = episode.album.orEmpty(),
            duration = episode.duration
        ),
        location = getPlayableLocations(episode).firstOrNull { it.isLocalRecording } ?: "",
        music = getLibraryKind(episode) == "music"
    )

    /** Key for manually added lyrics, built from the location and the tags. */
    val manualKey by lazy { manualLyricsKey(location, tags.title, tags.artist) }
}
