/*
 * Runs an AcceptTinyWriteBlock that holds the given Boolean state in a suspending write on the
 * app's Realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.ui.compose.AcceptTinyWriteBlock

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.RealmImpl

suspend fun writeAcceptTiny(acceptTinyState: MutableState<Boolean>) {
    val realm = getRealm()
    (realm as RealmImpl).write(AcceptTinyWriteBlock(acceptTinyState, 1))
}
