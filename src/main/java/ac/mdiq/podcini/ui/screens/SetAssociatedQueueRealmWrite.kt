/*
 * Within one Realm write, fetches appAttributes again and sets its associatedQueue to curQueue's
 * id, skipping the update when that lookup gives null.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

suspend fun setAssociatedQueueRealmWrite() {
    realm.write {
        val currentQueue = appAttributes!!.latest(realm)
        currentQueue?.associatedQueue = curQueue.id
    }
}
