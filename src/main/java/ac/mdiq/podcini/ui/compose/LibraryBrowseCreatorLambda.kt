/*
 * Adapts either a creator name or a nested scroll dispatcher to a no-argument function, choosing
 * the path by a kind byte.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

/** Kind 0 opens the library for a creator; any other kind returns the dispatcher's scope. */
internal class LibraryBrowseCreatorLambda(
    private val value: Any,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // The value must be a String here; any other type fails the cast before the library
            // opens.
            openLibrary(
                LibraryDestination(
                    kind = "creator",
                    creator = value as String,
                )
            )
            // Returning Unit lets both branches fit the Any? result.
            Unit
        }
        else -> (value as NestedScrollDispatcher).scope
    }
}
