/*
 * Shows an OK text button only while the selection map is empty and the item list state holds
 * episodes. Its click handler is a SelectionClickLambda built from the shared count, choice, items
 * and selection states and the items list, so the states passed in here are the ones that handler
 * works on. invoke forwards to the composable content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource

class SelectionTextButton(
    private val count: MutableIntState,
    private val choiceState: MutableState<String?>,
    private val itemsState: MutableState<List<Episode>>,
    private val selectedState: MutableState<List<Episode>?>,
    private val selected: SnapshotStateMap<Episode, Boolean>,
    private val items: List<Episode>
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        if (selected.isEmpty() && itemsState.value.isNotEmpty()) {
            // The handler is rebuilt only when count, choiceState or items change. New itemsState,
            // selectedState or selected objects alone keep the handler that was built with the
            // earlier ones.
            val onClick = remember(count, choiceState, items) {
                SelectionClickLambda(count, choiceState, itemsState, selectedState, selected, items)
            }
            TextButton(onClick = onClick) {
                Text(text = stringResource(android.R.string.ok), color = textColor, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
    }

    // The composable lambda is compiled to a Function2 that takes the caller's composer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
