/*
 * Builds a write block with associatedQueueWriteBlock and passes it to realm.write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

internal suspend fun writeAssociatedQueue() {
    realm.write(associatedQueueWriteBlock())
}
