/*
 * Realm write callback that sets forceVideo on the episode it receives, inside whatever write
 * transaction invokes it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import io.github.zentelin.krdb.MutableRealm

class SetForceVideoAction : (MutableRealm, Episode) -> Unit {
    override fun invoke(realm: MutableRealm, episode: Episode): Unit {
        episode.forceVideo = true
    }
}
