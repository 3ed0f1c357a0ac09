/*
 * Suspending wrapper that cancels library moves through LibraryMoves.cancel.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

internal suspend fun cancelLibraryMoves() {
    LibraryMoves.cancel()
}
