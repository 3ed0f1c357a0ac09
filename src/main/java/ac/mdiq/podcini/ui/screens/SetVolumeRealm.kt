/*
 * Runs a Realm write of VolumeWriteAction, which is given no volume value here.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm

suspend fun setVolumeRealm() {
    val localRealm = getRealm()
    localRealm.write(VolumeWriteAction(1))
}
