/*
 * Suspending wrapper that pauses library moves through LibraryMoves.pause.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

internal suspend fun pauseLibraryMoves() {
    LibraryMoves.pause()
}
