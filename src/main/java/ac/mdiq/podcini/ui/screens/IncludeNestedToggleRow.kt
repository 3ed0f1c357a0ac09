/*
 * Draws a full-width row that switches whether a library destination's filter includes nested
 * items, and reports each change as a new destination. The row keeps no state of its own. It shows
 * the `checked` value it is given and passes an updated copy of the destination to
 * `onDestinationChange`. The caller must store that copy and recompose with the new value, or the
 * switch will not move.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

private class IncludeNestedToggleRow(
    private val checked: Boolean,
    private val onDestinationChange: (LibraryDestination) -> Unit,
    private val destination: LibraryDestination,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Putting `toggleable` on the Row makes the whole row, at least 48dp tall, one touch
        // target with switch semantics. Toggling copies both the destination and its filter and
        // changes only `includeNested`, so every other field carries over unchanged.
        Row(
            modifier = Modifier
                .toggleable(
                    value = checked,
                    onValueChange = { checked -> onDestinationChange(destination.copy(filter = destination.filter.copy(includeNested = checked))) },
                    role = Role.Switch,
                )
                .heightIn(min = 48.dp)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.browse_include_nested),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.weight(1f),
            )
            // The whole row is toggleable, so the switch itself takes no clicks
            Switch(checked = checked, onCheckedChange = null)
        }
    }
}
