/*
 * Turns one captured value and a selector byte into a no-argument function: selector 0 sets a
 * boolean state to true, 1 opens the library at a tag, and any other selector builds a new state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shared lambda class; classId selects which body runs on the captured value. */
class ArchivePlayerKtExternalSyntheticLambda2(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any selector other than 0 and 1, such as 5, reaches the last branch, where a captured value that
        // is not a FeedAutoDLEQFilter makes the cast throw.
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                openLibrary(LibraryDestination("tag", captured as String))
                return Unit
            }
            else -> return mutableStateOf((captured as FeedAutoDLEQFilter).markExcludedPlayed)
        }
    }
}
