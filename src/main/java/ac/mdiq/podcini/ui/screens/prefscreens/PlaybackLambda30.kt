/*
 * Holds four callbacks picked by classId. Id 0 stores a Boolean as stickyTranscriptView. Id 1
 * writes a sort order code into every feed in feedsToSet inside the supplied MutableRealm. Id 2
 * moves a text field's cursor to a window position and starts cursor-handle dragging. Any other id
 * tests whether a map entry's QName key has the namespace given as the target string.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.ui.screens.feedsToSet
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import io.github.zentelin.krdb.MutableRealm
import javax.xml.namespace.QName

class PlaybackLambda30(private val target: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val appPrefs = target as State<*>
            val booleanValue = it as Boolean
            upsertBlk(appPrefs.value as AppPrefs) {
                it.stickyTranscriptView = booleanValue
            }
            Unit
        }

        1.toByte() -> {
            val sortOrder = target as EpisodeSortOrder?
            val realm = it as MutableRealm
            // A null sortOrder falls back to DATE_DESC, and feeds that findLatest cannot resolve
            // in this realm are skipped.
            for (f in feedsToSet) realm.findLatest(f)?.sortOrderCode = (sortOrder ?: EpisodeSortOrder.DATE_DESC).code
            Unit
        }

        2.toByte() -> {
            val node = target as TextFieldDecoratorModifierNode
            var position = it as Offset
            val decoratorNodeCoordinates = node.textLayoutState.decoratorNodeCoordinates
            // convert the window position into the decorator's local space when possible
            if (decoratorNodeCoordinates != null && decoratorNodeCoordinates.isAttached)
                position = decoratorNodeCoordinates.windowToLocal(position)
            node.textLayoutState.getOffsetForPosition(position, true).let {
                // Only a non-negative offset collapses the selection to a cursor at that index; a
                // negative one leaves the selection as it is, while dragging still starts below.
                if (it >= 0) node.textFieldState.selectCharsIn(TextRange(it, it))
            }
            node.textFieldSelectionState.updateHandleDragging(Handle.Cursor, position)
            Unit
        }

        else -> {
            val e = it as Map.Entry<*, *>
            (e.key as QName).namespaceURI == target as String
        }

    }
}
