/*
 * Draws a full-width row with a label and a switch that sets whether the destination includes
 * nested children. Tapping anywhere on the row sends onSelect a copy of destination with
 * includeChildren set to the new value. The checked state comes only from the includeChildren
 * constructor value, so the switch changes only when the caller supplies an updated value.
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

class IncludeNestedToggle(private val includeChildren: Boolean, private val onSelect: (LibraryDestination) -> Unit, private val destination: LibraryDestination) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val toggleableState = includeChildren
        val role = Role.Switch
        // Keyed on onSelect and destination, so the callback is rebuilt when either changes and
        // never copies an outdated destination. Otherwise the same lambda is reused across
        // recompositions.
        val onValueChange = remember(onSelect, destination) {
            { value: Boolean -> onSelect(destination.copy(includeChildren = value)) }
        }
        // toggleable with Role.Switch makes the whole row a single accessible switch, and the 48dp
        // minimum height keeps the touch target large.
        Row(
            modifier = Modifier.toggleable(value = toggleableState, role = role, onValueChange = onValueChange).heightIn(min = 48.dp).padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take the remaining width, which pushes the switch to the
            // end of the row.
            Text(text = stringResource(R.string.browse_include_nested), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            // A null onCheckedChange makes the Switch display-only, so taps are handled once, by
            // the row's toggleable.
            Switch(checked = toggleableState, onCheckedChange = null)
        }
    }
}
