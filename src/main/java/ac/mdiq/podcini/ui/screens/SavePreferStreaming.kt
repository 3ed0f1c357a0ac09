/*
 * Persists the preferStreaming flag by running writePreferStreaming inside a suspending Realm
 * write transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

import androidx.compose.runtime.MutableState

suspend fun savePreferStreaming(preferStreaming: MutableState<Boolean>) {
    val realm = realm
    realm.write { writePreferStreaming(preferStreaming) }
}
