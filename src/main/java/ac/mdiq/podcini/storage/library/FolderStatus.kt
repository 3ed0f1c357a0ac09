/*
 * The scan states a LibraryFolder's status field holds, as the codes stored there and read by the
 * folder screens: ready after a full scan, scanning while a scan runs, unavailable when the folder
 * could not be read.
 */
package ac.mdiq.podcini.storage.library

enum class FolderStatus(val code: String) {
    Ok("ready"),
    Scanning("scanning"),
    Error("unavailable")
}
