/*
 * Draws a labelled switch row that, when tapped anywhere, hands its destination back through
 * onSelect instead of flipping checked itself.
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

/**
 * checked is only read here. The new value from toggleable is dropped, so the caller's onSelect
 * must change whatever feeds checked, or the switch never moves.
 */
@Composable
fun IncludeNestedSwitch(
    checked: Boolean,
    onSelect: (LibraryDestination) -> Unit,
    destination: LibraryDestination,
) {
    // The whole row toggles; the switch itself only displays the state
    Row(
        Modifier
            .toggleable(value = checked, role = Role.Switch,
                onValueChange = { onSelect(destination) })
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all leftover width, which pins the switch to the row's end.
        Text(
            stringResource(R.string.browse_include_nested),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f),
        )
        // With onCheckedChange = null the switch takes no clicks of its own, so the row is the
        // single toggle target.
        Switch(checked = checked, onCheckedChange = null)
    }
}
