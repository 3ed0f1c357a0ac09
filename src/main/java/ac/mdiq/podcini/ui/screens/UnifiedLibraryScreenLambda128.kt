/*
 * Picks one of two unrelated jobs by classId: filling a LazyListScope with the playlist section of
 * the library, or applying one drag delta to an anchored draggable node. The first and second
 * fields get their types only where they are used, so their meaning depends on classId. For 0 they
 * hold the library results and the header lambda; for any other value they hold the node and its
 * drag scope. Both paths make invoke return Unit.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal class UnifiedLibraryScreenLambda128(
    private val first: Any,
    private val second: Any,
    private val classId: Byte): Function1<Any?, Any?> {
    // Adds the header, the playlist rows and an empty placeholder to the library list
    private fun addPlaylists(
        scope: LazyListScope
    ) {
        val results = first as LibraryResults
        val header = second as ComposableLambdaImpl
        // The header is added first, so it sits above the playlist rows and is shown even when
        // there are no playlists.
        scope.item(content = ComposableLambdaImpl(-991943604, true, UnifiedLibraryScreenLambda144(header)))
        val playlists: List<PlaylistRow> = results.playlists
        val keySelector = UnifiedLibraryScreenLambda145()
        val size = playlists.size
        val key = `UnifiedLibraryScreenKt$LibraryBrowser$lambda$39$12$8$0$$inlined$items$default$2`(keySelector, playlists)
        val contentType = `UnifiedLibraryScreenKt$LibraryBrowser$lambda$39$12$8$0$$inlined$items$default$3`(playlists)
        val itemContent = `UnifiedLibraryScreenKt$LibraryBrowser$lambda$39$12$8$0$$inlined$items$default$4`(playlists)
        // The key, content-type and content adapters all read the same playlists list, so a given
        // index points to the same row in each.
        scope.items(size, key, contentType, ComposableLambdaImpl(802480018, true, itemContent))
        // The placeholder is added only when the list is empty, and it appears below the header.
        if (playlists.isEmpty()) scope.item(content = `ComposableSingletons$UnifiedLibraryScreenKt`.`lambda$385434449`)
    }

    // Moves the draggable state by the drag delta along the node's orientation
    private fun dragBy(
        event: Any?
    ) {
        val node = first as AnchoredDraggableNode<*>
        val scope = second as AnchoredDragScope
        val delta = (event as DragEvent.DragDelta).delta
        // A reversed direction flips the sign of the delta. For example, a delta of (0, 12)
        // becomes (0, -12).
        val scaled = delta * (if (node.isReverseDirection()) -1.0f else 1.0f)
        // Only the component along the node's orientation counts, so a vertical node ignores x.
        val value = if (node.orientation == Orientation.Vertical) scaled.y else scaled.x
        // newOffsetForDelta turns the relative delta into the absolute offset that dragTo takes.
        scope.dragTo(node.state.newOffsetForDelta(value))
    }

    override fun invoke(value: Any?): Any? {
        when (classId) {
            // Every classId other than 0 takes the drag path, so value must then be a
            // DragEvent.DragDelta.
            0.toByte() -> addPlaylists(value as LazyListScope)
            else -> dragBy(value)
        }
        return Unit
    }
}
