/*
 * Draws a bulk-action panel for selected items: a header with an archive button, a selection count
 * and an overflow menu, then a wrapping row of two action buttons, then a divider. The class holds
 * the callbacks, the count and a shared MutableState that controls whether the menu is open. All
 * of this is captured by the private content lambda. invoke renders that lambda when the Composer
 * asks for it to run, and otherwise skips it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@OptIn(ExperimentalLayoutApi::class)
class BulkMetadataLambda5(
        private val onArchive: () -> Unit,
        private val selectedCount: Int,
        private val menuState: MutableState<Boolean>,
        private val onMenuOne: () -> Unit,
        private val onMenuTwo: () -> Unit,
        private val onFlowOne: () -> Unit,
        private val onFlowTwo: () -> Unit
) : Function2<Composer, Int, Unit> {
    // Header row with selection count and overflow menu, action buttons below, then a divider
    private val content: @Composable () -> Unit = {
        Column {
            // Only the title text gets weight(1f), so it takes the leftover width and pushes the
            // overflow Box to the trailing edge after the fixed-size archive button.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The archive button calls onArchive directly, without checking selectedCount, so
                // it can still be tapped when the count is zero.
                IconButton(onClick = onArchive) { Icon(painterResource(R.drawable.ic_archive), null) }
                // selectedCount is passed as the format argument of archive_selected_count, so a
                // count of 3 fills the resource's placeholder with 3.
                Text(modifier = Modifier.weight(1f), text = stringResource(R.string.archive_selected_count, selectedCount), style = MaterialTheme.typography.titleMedium)

                // Wrapping the button and the menu in one Box anchors the DropdownMenu to the
                // overflow button's position.
                Box {
                    // The menu's visibility lives in the caller-owned menuState, so setting it to
                    // true here causes a recomposition that shows the DropdownMenu below.
                    IconButton(onClick = { menuState.value = true }) { Icon(imageVector = Icons.Default.MoreVert, contentDescription = null) }
                    DropdownMenu(expanded = menuState.value, onDismissRequest = { menuState.value = false }) {
                        // Each item sets menuState back to false before its callback runs, so the
                        // menu is already closed whatever that callback does.
                        DropdownMenuItem(text = { Text(stringResource(R.string.remove_user_tags)) }, onClick = { menuState.value = false; onMenuOne() })
                        DropdownMenuItem(text = { Text(stringResource(R.string.add_num_tags)) }, onClick = { menuState.value = false; onMenuTwo() })
                    }
                }
            }
            // FlowRow moves the second button onto a new line when the width is too narrow,
            // keeping 12dp between buttons and 8dp between lines.
            FlowRow(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // These buttons call only their own callbacks and never read or change menuState.
                Button(onClick = { onFlowOne() }) {
                    Icon(painter = painterResource(R.drawable.ic_sortby_alpha), contentDescription = "vinyl")
                    Spacer(Modifier.width(12.dp))
                    Text("Remove User Tags")
                }
                Button(onClick = { onFlowTwo() }) {
                    Icon(painter = painterResource(R.drawable.ic_flow), contentDescription = "vinyl")
                    Spacer(Modifier.width(12.dp))
                    Text("Add # Tags")
                }
            }
            HorizontalDivider()
        }
    }

    // A composable lambda is compiled to a (Composer, Int) function, so it is invoked in that form here
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Composer, p2: Int) {
        // When the Composer reports no reason to run, skipToGroupEnd keeps the previously composed
        // output instead of running content again.
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
        } else p1.skipToGroupEnd()
    }
}
