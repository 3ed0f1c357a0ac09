/*
 * A composable row with a switch that includes nested items for one destination. The whole row is
 * toggleable, so a tap anywhere flips the value through a remembered callback built from
 * onToggleIncluded and destination. The Switch has no handler of its own and only mirrors
 * included.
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

class UnifiedLibraryScreenLambda171(val included: Boolean, val onToggleIncluded: (Boolean) -> Unit, val destination: LibraryDestination) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Keyed on both captured values, so the callback is rebuilt only when one of them
        // changes, not on every recomposition.
        val toggle = remember(onToggleIncluded, destination) {
            UnifiedLibraryScreenLambda219(onToggleIncluded, destination, 0) as (Boolean) -> Unit
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .toggleable(value = included, role = Role.Companion.Switch, onValueChange = toggle)
                .heightIn(48.dp)
                .padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            Text(
                stringResource(R.string.browse_include_nested),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )
            // A null onCheckedChange keeps the switch from taking clicks itself. The row's
            // toggleable is then the single handler, so one tap is never handled twice.
            Switch(checked = included, onCheckedChange = null as ((Boolean) -> Unit)?)
        }
    }
}
