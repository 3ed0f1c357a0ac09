/*
 * Persists the autoDLEQIndex value via writeAutoDlEqIndex inside a suspending Realm write
 * transaction.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm

import androidx.compose.runtime.MutableIntState

suspend fun saveAutoDlEqIndex(autoDLEQIndex: MutableIntState) {
    val realm = realm
    realm.write { writeAutoDlEqIndex(autoDLEQIndex) }
}
