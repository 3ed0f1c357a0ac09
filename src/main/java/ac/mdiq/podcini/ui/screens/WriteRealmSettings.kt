/*
 * Saves httpCache's name as customHttpCache on the app attributes in one Realm write.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

suspend fun writeRealmSettings() {
    realm.write { AppAttributes_getOrCreate().customHttpCache = httpCache.name }
}
