/*
 * Suspends while LibraryMoves prepares the pending moves, then returns with no result.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

/** Prepares the pending library moves; the work itself runs on the IO dispatcher. */
internal suspend fun libraryFoldersScreenPrepareMoves() {
    LibraryMoves.prepare()
}
