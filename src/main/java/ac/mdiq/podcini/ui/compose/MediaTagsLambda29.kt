/*
 * Supplies the body of the tag editor column and switches among three states driven by
 * caller-owned flags. The editor shows when showEditor is set and loading is clear. Outside the
 * editor, a failed action shows a message with an OK button, and an indeterminate progress bar
 * shows otherwise. The editor sits in a SaveableStateProvider keyed by editorKey, so bumping that
 * counter drops the editor's saved state. The same flags, the key and the template are handed on
 * to MediaTagsLambda39, the editor content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/** Tag editor content: the editor once it is shown and loaded, otherwise progress or the failure message. */
class MediaTagsLambda29(
    private val saveableStateHolder: SaveableStateHolder,
    private val showEditor: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val actionFailed: MutableState<Boolean>,
    private val editorKey: MutableIntState,
    private val onDone: () -> Unit,
    private val scope: CoroutineScope,
    private val template: List<Any?>,
    private val tagEditors: MutableState<Any?>
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        if (showEditor.value && !loading.value) {
            // A failure while the editor stays visible puts the message above the editor instead
            // of replacing it.
            if (actionFailed.value)
                Text(
                    stringResource(R.string.file_tags_action_failed),
                    Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
            // With editorKey 2 the state is saved under "editor-2"; after moving to 3 that entry
            // is no longer used and the editor starts from empty saved state.
            saveableStateHolder.SaveableStateProvider(
                "editor-${editorKey.intValue}",
                MediaTagsLambda39(onDone, scope, template, tagEditors, editorKey, loading, actionFailed)
            )
        } else
            Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (actionFailed.value) {
                    Text(
                        stringResource(R.string.file_tags_action_failed),
                        color = MaterialTheme.colorScheme.error
                    )
                    TextButton(onClick = remember { MediaTagsLambda38(editorKey) }) {
                        Text(stringResource(android.R.string.ok))
                    }
                } else
                    LinearProgressIndicator(Modifier.fillMaxWidth())
            }
    }
}
