/*
 * Suspending wrapper that lets screen code call LibraryMoves.cancel from a coroutine.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

internal suspend fun cancelLibraryMoves() {
    LibraryMoves.cancel()
}
