/*
 * Saves the given Volume by calling writeVolume inside a suspending Realm write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Volume

suspend fun saveVolume(v: Volume) {
    val realm = realm
    realm.write { writeVolume(v) }
}
