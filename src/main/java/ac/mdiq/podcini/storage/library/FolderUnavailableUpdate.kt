package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import io.github.zentelin.krdb.MutableRealm

/** Realm update that marks a folder unavailable and records the scan error. */
fun folderUnavailableUpdate(e: Exception): (MutableRealm, LibraryFolder) -> Unit = { _, folder ->
    folder.status = "unavailable"
    folder.error = e.message ?: ""
}
