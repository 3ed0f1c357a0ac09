/*
 * Decides what the file-tag action screen shows from four shared state holders: while loading and
 * not finished it renders one of two editors, otherwise a progress bar or, after a failure, an
 * error with a retry button. Both editors get the same callbacks, action list and selected-action
 * state, and noStartActions picks between them. The editorCounter ties the parts together: it keys
 * the editor's saved state, is passed as initialIssueRunSerial, and is bumped by retry.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

@Composable
private fun MediaTagsEditorHost(
    saveableStateHolder: SaveableStateHolder,
    isLoading: MutableState<Boolean>,
    isFinished: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    editorCounter: MutableIntState,
    onDone: () -> Unit,
    noStartActions: Boolean,
    scope: CoroutineScope,
    actions: List<FileTagsAction>,
    selectedAction: MutableState<FileTagsAction?>,
) {
    Column(modifier = Modifier.Companion.fillMaxSize()) {
        // The editor path needs both conditions; once isFinished becomes true the else branch
        // takes over even while isLoading stays true.
        if (isLoading.value && !isFinished.value) {
            // A failure here keeps the editor visible and adds the error above it, so the user
            // still sees the editor alongside the message.
            if (failed.value) {
                Text(
                    text = stringResource(R.string.file_tags_action_failed),
                    modifier = Modifier.Companion.padding(16.dp),
                    color = MaterialTheme.colorScheme.error
                )
            }
            // A new counter value gives the editor a fresh saved state
            saveableStateHolder.SaveableStateProvider(key = "editor-${editorCounter.intValue}") {
                // Both editors receive initialIssueRunSerial equal to the counter that forms the
                // state key, so counter 2 gives key editor-2 and serial 2.
                if (noStartActions) {
                    NoStartActionsEditor(
                        onDone = onDone,
                        scope = scope,
                        actions = actions,
                        selectedAction = selectedAction,
                        finished = isFinished.value,
                        failed = failed.value,
                        initialIssueRunSerial = editorCounter.intValue,
                    )
                } else {
                    SingleActionEditor(
                        onDone = onDone,
                        scope = scope,
                        actions = actions,
                        selectedAction = selectedAction,
                        finished = isFinished.value,
                        failed = failed.value,
                        initialIssueRunSerial = editorCounter.intValue,
                    )
                }
            }
        } else {
            Column(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (failed.value) {
                    Text(
                        text = stringResource(R.string.file_tags_action_failed),
                        color = MaterialTheme.colorScheme.error
                    )
                    // Retry only increments the counter, moving the key from editor-0 to editor-1
                    // for example; it does not change isLoading or failed, so this panel stays
                    // until those states change.
                    TextButton(onClick = { editorCounter.intValue++ }) {
                        Text(stringResource(R.string.retry))
                    }
                } else {
                    // Shown whenever the editor condition fails and failed is false.
                    LinearProgressIndicator(modifier = Modifier.Companion.fillMaxWidth())
                }
            }
        }
    }
}
