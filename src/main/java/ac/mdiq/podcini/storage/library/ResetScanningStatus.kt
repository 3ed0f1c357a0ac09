/*
 * Moves every library folder still marked scanning back to pending, in one realm write
 * transaction.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm
import ac.mdiq.podcini.storage.model.LibraryFolder

class ResetScanningStatus {
    suspend operator fun invoke() {
        getRealm().write {
            query(LibraryFolder::class, "status == 'scanning'").find().forEach { it.status = "pending" }
        }
    }

}
