/*
 * Runs an AutoUpdateWriteBlock that holds the given Boolean state in a suspending write on the
 * app's Realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.ui.compose.AutoUpdateWriteBlock

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.RealmImpl

suspend fun writeAutoUpdate(autoUpdateState: MutableState<Boolean>) {
    val realm = getRealm()
    (realm as RealmImpl).write(AutoUpdateWriteBlock(autoUpdateState, 1))
}
