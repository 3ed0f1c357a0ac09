/*
 * Persists the autoUpdate flag via writeAutoUpdate inside a suspending Realm write transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

import androidx.compose.runtime.MutableState

suspend fun saveAutoUpdate(autoUpdate: MutableState<Boolean>) {
    val realm = realm
    realm.write { writeAutoUpdate(autoUpdate) }
}
