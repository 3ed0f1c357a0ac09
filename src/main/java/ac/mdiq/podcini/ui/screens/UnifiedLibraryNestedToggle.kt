/*
 * Builds a composable row that shows and changes whether a library destination includes nested
 * entries. The row holds no state of its own: a change is reported only by sending onOpen a copy
 * of the destination with includeNested set to the new value. The row shows a new value only when
 * it is rebuilt with a different checked argument.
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
 * toggleable passes the inverted value, so with checked = true a tap calls onOpen with
 * includeNested = false. copy leaves every other destination field as it was.
 */
internal fun UnifiedLibraryNestedToggle(
    checked: Boolean,
    onOpen: (LibraryDestination) -> Unit,
    destination: LibraryDestination,
): @Composable () -> Unit = {
    // The whole row toggles; the switch itself only displays the state
    Row(
        modifier = Modifier
            .toggleable(
                value = checked,
                role = Role.Switch,
                onValueChange = { onOpen(destination.copy(includeNested = it)) },
            )
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label fill the remaining width so the switch stays at the row's end.
        Text(
            text = stringResource(R.string.browse_include_nested),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall,
        )
        // A null onCheckedChange removes the switch's own click handling, so a tap on it reaches
        // the row's toggleable instead.
        Switch(checked = checked, onCheckedChange = null)
    }
}
