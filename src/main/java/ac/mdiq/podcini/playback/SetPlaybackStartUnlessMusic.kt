/*
 * Sets playbackStart on the passed episode to true unless the captured currentEpisode's library
 * kind is "music".
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class SetPlaybackStartUnlessMusic(private val currentEpisode: Episode) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        // The kind comes from currentEpisode, not from the argument; for example, a music
        // currentEpisode yields false for any episode passed.
        episode.playbackStart = !getLibraryKind(currentEpisode).equals("music")
    }
}
