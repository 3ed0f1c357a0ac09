/*
 * Runs a DefaultWriteBlock in a suspending write on the app's Realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.getRealm
import io.github.zentelin.krdb.internal.RealmImpl

suspend fun writeRealmDefault() {
    val realm = getRealm()
    (realm as RealmImpl).write(DefaultWriteBlock(1))
}
