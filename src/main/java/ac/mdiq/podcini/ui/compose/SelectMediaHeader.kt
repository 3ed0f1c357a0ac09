/*
 * Draws a full-width row holding a single check icon, aligned to the end, whose click runs
 * SelectAllAction built from the given selection, count, select-mode state and action callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

internal class SelectMediaHeader(
    private val selection: EpisodeSelection,
    private val selectedCount: MutableIntState,
    private val selectMode: MutableState<Boolean>,
    private val onAction: (Episode) -> Unit,
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The click handler is remembered with all four inputs as keys. One SelectAllAction
            // instance is therefore kept across recompositions, and a new one is made only when
            // one of those inputs changes.
            SelectionIconAction(
                icon = Icons.Filled.Check,
                contentDescription = stringResource(R.string.bulk_select_items),
                onClick = remember(selection, selectedCount, selectMode, onAction) {
                    SelectAllAction(selection, selectedCount, selectMode, onAction)
                },
            )
        }
    }
}
