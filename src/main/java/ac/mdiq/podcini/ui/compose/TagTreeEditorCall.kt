/*
 * Holds the tags, the enabled flag and three callbacks, and passes them unchanged to TagTreeEditor
 * whenever it is invoked as a composable.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class TagTreeEditorCall(private val tags: List<String>, private val onDone: () -> Unit, private val enabled: Boolean, private val onChange: (List<String>, List<String>) -> Unit, private val onOther: (List<String>, List<String>) -> Unit) {
    @Composable
    operator fun invoke() {
        TagTreeEditor(tags, onDone, enabled, onChange, onOther)
    }
}
