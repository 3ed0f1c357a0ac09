/*
 * Runs one of two click actions chosen by variant: removing a drawer pin through a preference
 * edit, or passing a filter to a callback supplied by the caller.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin
import kotlinx.coroutines.CoroutineScope

// Variant 0: unpin from the drawer; otherwise hands the filter to the callback
class ArchiveNavigationLambda18(private val first: Any?, private val second: Any?, private val variant: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (variant.toInt()) {
            0 -> {
                val pin = first as LibraryPin
                // The edit lambda captures the pin id, so the pin removed is always the one given
                // at construction.
                edit((second as CoroutineScope)) { pref -> removeDrawerPin(pref, pin.id) }
                return true
            }
            else -> {
                (first as (LibraryFilter) -> Any?).invoke(second as LibraryFilter)
                return Unit
            }
        }
    }
}
