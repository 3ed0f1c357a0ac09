/*
 * Two unrelated no-argument actions share one function object, and classId picks which one runs.
 * With 0, it builds a creator destination from an album and passes it to a navigation callback.
 * With any other value, it pops satisfied bring-into-view requests off a ContentInViewNode and
 * sets the animation's value to the node's computed scroll delta. The slots f0, f1 and f2 are cast
 * on every call to the types the chosen branch expects, so they must be passed in that order.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryAlbum
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlin.coroutines.resume

class UnifiedLibraryCreatorOrScrollAction(private val f0: Any?, private val f1: Any?, private val f2: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0x0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val onNavigate = f0 as (LibraryDestination) -> Unit
                val dest = f1 as LibraryDestination
                val album = f2 as LibraryAlbum
                // A blank artist falls back to one fixed placeholder key, so every artist-less
                // album leads to the same creator entry; musicOnly takes the current destination's
                // browsesMusic.
                onNavigate(LibraryDestination(section = "creator", creator = album.artist.ifBlank { "__podcini_unknown_creator__" }, musicOnly = dest.browsesMusic))
                return Unit
            }
            else -> {
                val node = f0 as ContentInViewNode
                val animation = f1 as UpdatableAnimationState
                val bringIntoViewSpec = f2 as BringIntoViewSpec
                // Requests are checked from the end of the list, and the loop stops at the first
                // one that is not yet fully visible.
                while (node.bringIntoViewRequests.requests.isNotEmpty()) {
                    val currentBounds = node.bringIntoViewRequests.requests.last().currentBounds()
                    // Requests without bounds are resumed and dropped as well
                    val isVisible = currentBounds == null || node.isMaxVisible(currentBounds)
                    if (isVisible) {
                        node.bringIntoViewRequests.requests.removeAt(node.bringIntoViewRequests.requests.size - 1)
                            .continuation.resume(Unit)
                    } else {
                        break
                    }
                }
                if (node.trackingFocusedChild) {
                    val focusedRect = node.getFocusedRect()
                    if (focusedRect != null && node.isMaxVisible(focusedRect)) {
                        node.trackingFocusedChild = false
                    }
                }
                animation.value = node.calculateScrollDelta(bringIntoViewSpec)
                return Unit
            }
        }
    }
}
