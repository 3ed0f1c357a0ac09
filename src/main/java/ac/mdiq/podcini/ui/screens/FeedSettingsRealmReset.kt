/*
 * Resets volume adaptation and audio and video quality to their defaults for every feed in
 * feedsToSet.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting

suspend fun resetFeedSettingsRealm() {
    realm.write {
        // findLatest returns the live copy inside the write; feeds it cannot resolve are skipped.
        for (f in feedsToSet) findLatest(f)?.let {
            it.volumeAdaptionSetting = VolumeAdaptionSetting.OFF
            it.audioQuality = AVQuality.GLOBAL.name
            it.videoQuality = AVQuality.GLOBAL.name
        }
    }
}
