/*
 * Defines a coroutine block that runs an empty Realm write transaction.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm

import kotlinx.coroutines.CoroutineScope

internal val emptyRealmWrite: suspend CoroutineScope.() -> Unit = {
    // Empty write transaction
    getRealm().write { }
}
