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

/** Shared lambda class; `$id` selects which body runs on the captured `f$0`. */
class ArchivePlayerKtExternalSyntheticLambda2(
    @JvmField val `f$0`: Any?,
    @JvmField val `$id`: Byte,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any selector other than 0 and 1, such as 5, reaches the last branch, where an f$0 that
        // is not a FeedAutoDLEQFilter makes the cast throw.
        when (`$id`.toInt()) {
            0 -> {
                (`f$0` as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                openLibrary(LibraryDestination("tag", `f$0` as String))
                return Unit
            }
            else -> return mutableStateOf((`f$0` as FeedAutoDLEQFilter).markExcludedPlayed)
        }
    }
}
