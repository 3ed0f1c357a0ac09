/*
 * Replaces the shared scan state with a copy that carries the new phase.
 */
package ac.mdiq.podcini.storage.library

internal class UpdateScanPhase : Function1<String, Unit> {
    override fun invoke(it: String) {
        LibraryFolders.scanState.value = LibraryFolders.scanState.value.copy(phase = it)
    }
}
