/*
 * Holds the counts of roots, folders and media scanned, plus the current item and issues, for one
 * scan phase.
 */
package ac.mdiq.podcini.storage.library

/** Progress of a library scan. */
data class LibraryScanProgress(
    val phase: String = "idle",
    val rootsDone: Int = 0, val rootsTotal: Int = 0,
    val foldersDone: Int = 0, val foldersTotal: Int = 0,
    val mediaDone: Int = 0, val mediaTotal: Int = 0,
    val current: String = "",
    val issues: Int = 0,
) {
    /**
     * True only in the two working phases, so the default "idle" and any other phase name count as
     * inactive.
     */
    val active: Boolean get() = phase == "discovering" || phase == "indexing"
}
