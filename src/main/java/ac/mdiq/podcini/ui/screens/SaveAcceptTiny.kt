/*
 * Persists the acceptTiny flag via writeAcceptTiny inside a suspending Realm write transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

import androidx.compose.runtime.MutableState

suspend fun saveAcceptTiny(acceptTiny: MutableState<Boolean>) {
    val realm = realm
    realm.write { writeAcceptTiny(acceptTiny) }
}
