/*
 * Marks an episode as failed: invoke takes a writable realm and an Episode and sets the episode's
 * play state to ERROR.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class Media3PlayerPrepareDataSource4Lambda : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        // The realm argument goes unused; only the passed episode changes.
        episode.setPlayStateFunction(EpisodeState.ERROR)
    }
}
