// DragEvent, NestedScrollScope and ScrollingLogic are internal to compose foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Works as a one-argument function whose behaviour is picked by classId. With 0 it treats first
 * and second as a destination and a selection callback, and adds tab items to the LazyListScope it
 * is given. With any other value it treats them as a nested scroll scope and scrolling logic, and
 * applies a drag delta.
 */
class LibraryTabsOrDragHandler(private val first: Any?, private val second: Any?, private val classId: Byte) : kotlin.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.classId) {
            0.toByte() -> {
                val destination = first as LibraryDestination
                val onSelect = second as Function1<*, *>
                val scope = arg as LazyListScope
                // A "tag" section gets items, podcasts and playlists. Any other section gets
                // items, podcasts and albums, or only items and albums when browsesMusic is true.
                val tabs: List<String> = if (destination.section != "tag") {
                    if (destination.browsesMusic) listOf<String>("items", "albums")
                    else listOf<String>("items", "podcasts", "albums")
                } else {
                    listOf<String>("items", "podcasts", "playlists")
                }
                // Emits one LibraryBrowserTab per tab name, all sharing the same destination and
                // callback.
                scope.items(tabs) { tab ->
                    LibraryBrowserTab(destination, tab, onSelect)
                }
            }
            else -> {
                val scrollScope = first as NestedScrollScope
                val logic = second as ScrollingLogic
                val event = arg as DragEvent.DragDelta
                // Indirect pointer drags are inverted, so on a vertical axis a delta of (3, 5)
                // scrolls by (0, -5).
                val sign: Float = if (event.isIndirectPointerEvent) -1.0f else 1.0f
                val delta = event.delta
                // Keep only the component along the scrolling axis.
                scrollScope.scrollByWithOverscroll(
                    (if (logic.orientation == Orientation.Horizontal) delta.copy(y = 0.0f) else delta.copy(x = 0.0f)) * sign,
                    NestedScrollSource.UserInput
                )
            }
        }
        // Always returns Unit, since both branches run only for their side effects.
        return Unit
    }
}
