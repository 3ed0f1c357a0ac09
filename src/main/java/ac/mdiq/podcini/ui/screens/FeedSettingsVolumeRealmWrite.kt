/*
 * Copies the realtime volume controls onto every feed in feedsToSet.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

suspend fun feedSettingsVolumeRealmWrite() {
    realm.write { for (f in feedsToSet) findLatest(f)?.let {
        // At most one of the two reduce flags matches the selected level; any other level clears
        // both.
        it.volumeReduceModerate = feedRealtimeVolumeReduce.value == VOLUME_REDUCTION_MODERATE
        it.volumeReduceHeavy = feedRealtimeVolumeReduce.value == VOLUME_REDUCTION_HEAVY
        it.volumeReduceNumerical = feedBoostVolume.value.toInt()
    } }
}
