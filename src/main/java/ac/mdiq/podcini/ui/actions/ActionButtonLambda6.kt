/*
 * Marks the given episode as PROGRESS through setPlayStateFunction, in the form of a write block
 * that takes a MutableRealm and an Episode.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import io.github.zentelin.krdb.MutableRealm

class ActionButtonLambda6 : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.setPlayStateFunction(EpisodeState.PROGRESS)
    }
}
