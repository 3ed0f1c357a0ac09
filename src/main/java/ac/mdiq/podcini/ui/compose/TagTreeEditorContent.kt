/*
 * Shows a tag tree editor inside a column: Compose calls invoke with the ColumnScope, composer and
 * change flags, and Editor merges both tag lists and wires in the dismiss and selection actions.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class TagTreeEditorContent(val tagList: List<*>, val otherTagList: List<*>, val onTagsChanged: Function2<*, *, *>, val editorState: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val content: @Composable ColumnScope.() -> Unit = { Editor() }
        // A composable lambda with receiver is compiled to a function taking the receiver, the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer, Int) -> Unit).invoke(p0 as ColumnScope, p1 as Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Editor() {
        // Concatenating and then converting to a set drops tags present in both lists while
        // keeping first-seen order; the set is wrapped as a one-element list for TagTreeEditor.
        val allTags = listOf((tagList + otherTagList).toSet())
        val onDone = remember { TagEditorDismissAction(editorState) }
        // Rebuilt whenever the callback or either list changes, so selection sees the current
        // lists, whereas the keyless dismiss action keeps the first editorState.
        val onTagSelected = remember(onTagsChanged, tagList, otherTagList) { TagSelectedAction(onTagsChanged, tagList, otherTagList) }
        TagTreeEditor(allTags, onDone, onTagSelected = onTagSelected)
    }
}
