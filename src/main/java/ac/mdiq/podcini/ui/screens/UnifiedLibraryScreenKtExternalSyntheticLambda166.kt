/*
 * Draws a full-width settings row labelled browse_include_nested, with a switch that mirrors
 * checked. The whole row is the toggle target and carries switch semantics. Its change handler is
 * a remembered UnifiedLibraryScreenKtExternalSyntheticLambda214 built from destination and
 * onCheckedChange, so taps anywhere on the row go through that object.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class UnifiedLibraryScreenKtExternalSyntheticLambda166(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val destination: LibraryDestination,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val function = onCheckedChange
            // toggle handler, remembered until the callback or the destination changes
            var onToggle = composer.rememberedValue()
            // Plain or, rather than ||, makes both change checks run on every pass. The composer
            // therefore records the current callback and destination even when the first check
            // already reports a change.
            if (composer.changed(function) or composer.changedInstance(destination) || onToggle === Composer.Empty) {
                onToggle = UnifiedLibraryScreenKtExternalSyntheticLambda214(destination, function)
                composer.updateRememberedValue(onToggle)
            }
            // heightIn keeps the row at least 48 dp tall whatever the text size.
            Row(
                modifier = Modifier.toggleable(value = checked, role = Role.Switch, onValueChange = onToggle as (Boolean) -> Unit)
                    .heightIn(min = 48.dp).padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = stringResource(R.string.browse_include_nested),
                    modifier = Modifier.weight(1.0f),
                    style = MaterialTheme.typography.titleSmall,
                )
                // A null onCheckedChange stops the switch from handling taps itself, leaving the
                // toggleable row as the single input point.
                Switch(checked = checked, onCheckedChange = null)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
