/*
 * Stores the given auto-delete action through a Realm write; the player and screens are not
 * refreshed here.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.Feed

suspend fun setAutoDeleteActionRealm(action: Feed.AutoDeleteAction) {
    val localRealm = getRealm()
    localRealm.write(AutoDeleteWriteAction(action, 1))
}
