/*
 * Runs prepareMoves inside the LibraryFolders.serialized block and suspends until it completes.
 */
package ac.mdiq.podcini.storage.library

suspend fun prepareLibraryMoves() {
    LibraryFolders.serialized {
        prepareMoves()
    }
}
