/*
 * classId 0 forwards a list to a set-taking callback, and other values start a TextDragObserver
 * drag at the given Offset with no selection adjustment.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.geometry.Offset

class FilterEditorLambda29(private val target: Any, private val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.classId.toInt()) {
            0 -> {
                val t = target as Function1<Set<String>, Unit>
                // toSet drops duplicate entries, so ["a", "a"] arrives as {"a"}.
                t.invoke((p1 as List<String>).toSet())
                return
            } else -> {
                val t = target as TextDragObserver
                t.onStart(p1 as Offset, SelectionAdjustment.None)
                return
            }
        }
    }
}
