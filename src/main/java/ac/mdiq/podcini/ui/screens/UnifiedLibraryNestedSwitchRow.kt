/*
 * A composable settings row with a label and a switch for including nested content. The whole row
 * is the toggle target and reports the Switch role to accessibility. The switch only displays the
 * state. A toggle ignores the proposed boolean and calls onToggleNested with nestedKey, so the
 * caller owns the state and passes it back in as checked.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
internal fun UnifiedLibraryNestedSwitchRow(
    checked: Boolean,
    onToggleNested: (LibraryDestination) -> Unit,
    nestedKey: LibraryDestination,
) {
    // The remember is keyed on both the callback and the key, so the lambda stays the same object
    // across recompositions until one of them changes.
    val onValueChange: (Boolean) -> Unit = remember(onToggleNested, nestedKey) { { onToggleNested(nestedKey) } }
    val nestedRowSemantics = Modifier.toggleable(
        value = checked,
        role = Role.Switch,
        onValueChange = onValueChange,
    )
    // The 48dp minimum height keeps the row a usable touch target even when the label is short.
    Row(
        modifier = nestedRowSemantics
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.browse_include_nested),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.weight(1f),
        )
        // A null onCheckedChange leaves the switch non-interactive. Taps land on the row's
        // toggleable, so each tap fires the callback exactly once.
        Switch(checked = checked, onCheckedChange = null)
    }
}
