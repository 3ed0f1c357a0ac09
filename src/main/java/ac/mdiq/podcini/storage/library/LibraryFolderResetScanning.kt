/*
 * Realm callback that resets every LibraryFolder stuck in status "scanning" back to "pending". The
 * argument is cast to MutableRealm, so it must run inside a write.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder

import io.github.zentelin.krdb.MutableRealm

// Id 0 resets folders left in the scanning state; any other id ignores its argument.
internal class LibraryFolderResetScanning(val classId: Byte) : (Any) -> Unit {
    override fun invoke(realm: Any) {
        when (classId) {
            (0).toByte() -> {
                for (folder in (realm as MutableRealm).query(LibraryFolder::class, "status == 'scanning'").find()) folder.status = "pending"
            }
            else -> {}
        }
    }
}
