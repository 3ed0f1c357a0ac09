/*
 * Runs one of two click actions chosen by classId: 0 resumes the library move queue, and any other
 * value navigates back.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.LibraryMoves

class LibraryFoldersAction(private val classId: Byte) : () -> Unit {
    override operator fun invoke() {
        when (classId) {
            // Marks the move queue as "queued", clears the pause request and restarts it on the IO scope
            0.toByte() -> LibraryMoves.resume()

            else -> navBack()
        }
    }
}
