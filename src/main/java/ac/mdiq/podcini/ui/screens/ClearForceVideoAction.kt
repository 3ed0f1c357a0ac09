/*
 * Realm write callback that clears forceVideo on the episode it receives, so the episode plays
 * audio only from then on (SwitchToAudioOnlyAction).
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm

class ClearForceVideoAction : (MutableRealm, Episode) -> Unit {
    override fun invoke(realm: MutableRealm, episode: Episode) {
        episode.forceVideo = false
    }
}
