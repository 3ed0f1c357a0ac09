/*
 * Suspending wrapper that lets screen code call LibraryMoves.pause from a coroutine.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

internal suspend fun pauseLibraryMoves() {
    LibraryMoves.pause()
}
