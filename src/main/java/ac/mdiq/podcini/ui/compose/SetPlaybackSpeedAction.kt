/*
 * Writes the captured speed into the playbackSpeed field of the AppPrefs object it is invoked
 * with.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import io.github.zentelin.krdb.MutableRealm

class SetPlaybackSpeedAction(private val speed: Float) : (MutableRealm, AppPrefs) -> Unit{
    override fun invoke(it: MutableRealm, appPrefs: AppPrefs) {
        appPrefs.playbackSpeed = speed
    }
}
