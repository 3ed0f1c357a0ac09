/*
 * Hosts the tag tree editor inside a column and offers all known tags as one section. Its save
 * callback is MediaTagsLambda36, which merges the edit into the full tag set. Depending on the
 * inherited-tag policy in the app preferences state, it then either stores the result in
 * `$selected` or saves it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

class MediaTagsLambda28(private val allTags: Set<String>,
                        private val onDismiss: () -> Unit,
                        private val onChange: (List<String>) -> Unit,
                        private val tags: List<String>,
                        private val state: State<AppPrefs>,
                        private val onAccept: (List<String>) -> Unit,
                        private val `$selected`: MutableState<List<String>>) {
    @Composable
    operator fun ColumnScope.invoke() {
        // TagTreeEditor takes a list of sections; here there is exactly one, the whole tag set.
        val sections = listOf(allTags)
        val onSave = remember(allTags, state, onAccept, onChange, tags, onDismiss) {
            MediaTagsLambda36(allTags, state, `$selected`, onAccept, onChange, tags, onDismiss)
        }
        // null goes where MediaTagsLambda32 supplies a callback built around MediaTagsLambda54.
        TagTreeEditor(sections, onDismiss, null, onSave)
    }
}
