/*
 * A realm write step that sets the given episode's play state to PROGRESS through
 * setPlayStateFunction.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeState
import io.github.zentelin.krdb.MutableRealm

class ActionButtonLambda27 : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.setPlayStateFunction(EpisodeState.PROGRESS)
    }
}
