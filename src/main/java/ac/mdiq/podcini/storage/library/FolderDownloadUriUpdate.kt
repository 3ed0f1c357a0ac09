/*
 * Called with a writable realm and a folder, it overwrites that folder's downloadUri with the
 * captured value.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import io.github.zentelin.krdb.MutableRealm

class FolderDownloadUriUpdate(val downloadUri: String) : (MutableRealm, LibraryFolder) -> Unit {
    override fun invoke(p1: MutableRealm, p2: LibraryFolder)  {
        p2.downloadUri = downloadUri
    }

}
