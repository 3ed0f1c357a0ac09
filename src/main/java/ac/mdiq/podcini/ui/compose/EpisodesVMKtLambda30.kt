/*
 * A one-argument callback chosen by classId: 0 stores the given EpisodeState in the captured
 * state, and any other value adds the string to the captured set and updates the library scan
 * progress.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.LibraryFolders
import ac.mdiq.podcini.storage.specs.EpisodeState

import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda30(private val captured: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<EpisodeState>).value = arg as EpisodeState
                return Unit
            }
            else -> {
                val seen = captured as MutableSet<String>
                // A set ignores duplicates, so visiting a, b, a reports 2 folders visited.
                seen.add(arg as String)
                // Publish the number of entries seen so far to the scan progress
                val scanState = LibraryFolders.scanState
                scanState.value = scanState.value.copy(foldersVisited = seen.size)
                return Unit
            }
        }
    }
}
