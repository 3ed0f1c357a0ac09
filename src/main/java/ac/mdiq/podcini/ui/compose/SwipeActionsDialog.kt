/*
 * The swipe settings of an episode list: showSwipeActionsDialog is raised when a swipe finds no
 * action set (NoAction); SwipeActionsDialog then lets the user pick the action of each side, from
 * EpisodeAction.swipeActions, and stores the pair in the list's SwipeActions.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.SwipeActions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Top-level Compose state shared by every list, so any composable reading it recomposes when it is
 * raised or cleared.
 */
var showSwipeActionsDialog by mutableStateOf(false)

/**
 * The property already compiles to a JVM setter named setShowSwipeActionsDialog, so this function
 * needs another JVM name to avoid a signature clash.
 */
@JvmName("raiseSwipeActionsDialog")
fun setShowSwipeActionsDialog(show: Boolean) {
    showSwipeActionsDialog = show
}

@Composable
fun SwipeActionsDialog(swipeActions: SwipeActions, onDismiss: () -> Unit) {
    // Draft choices are seeded once from the current values and only written back on Confirm; with
    // no key, later changes to swipeActions do not reset them.
    var left by remember { mutableStateOf(swipeActions.left.value) }
    var right by remember { mutableStateOf(swipeActions.right.value) }
    @Composable
    fun Choices(label: String, chosen: EpisodeAction, onChoose: (EpisodeAction) -> Unit) {
        Text(label)
        // An option counts as chosen when its id matches, not by object identity.
        for (a in EpisodeAction.swipeActions) Row(Modifier.selectable(a.id == chosen.id, onClick = { onChoose(a) }), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(a.id == chosen.id, onClick = null)
            Text(stringResource(a.title))
        }
    }
    // Confirm stores both sides in one update call and then closes; Cancel or a tap outside drops
    // the drafts.
    AlertDialog(onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { swipeActions.update(left, right); onDismiss() }) { Text(stringResource(R.string.confirm_label)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } },
        text = {
            Column {
                // The arrow labels stand for the left and right swipe directions.
                Choices("\u2190", left) { left = it }
                Choices("\u2192", right) { right = it }
            }
        })
}
