/*
 * Runs an empty write transaction on the shared Realm and suspends until the write finishes.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm

internal suspend fun scanAllWrite(
) {
    getRealm().write { }
}
