/*
 * Runs writeVolumeUpdate in a Realm write transaction, suspending until it commits.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

suspend fun updateVolumes() {
    val realm = realm
    realm.write { writeVolumeUpdate() }
}
