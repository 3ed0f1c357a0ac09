/*
 * Renders one of two pieces of content, chosen by kind. For kind 0, function is the dismiss
 * callback and captured is the selected-volume state; for any other kind, function takes a
 * LibraryFilter and captured is the filter passed to it. invoke casts both fields back according
 * to kind, so callers must pair them to match.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.Volume
import ac.mdiq.podcini.storage.model.allVolumes
import ac.mdiq.podcini.ui.compose.LibraryToolAction
import ac.mdiq.podcini.ui.compose.getBorderColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

// Holds two content lambdas: kind 0 lists the non-local volumes as chips, any other kind shows the clear-filters action.
class FeedsSettingsScreenLambda118(val function: Function<*>, val captured: Any?, val kind: Byte) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind.toInt()) {
            0 -> {
                val onDismiss = function as () -> Unit
                val selectedVolume = captured as MutableState<Volume?>
                // Sorted by name once and kept by remember, so later changes to allVolumes are not
                // picked up while this content stays in composition.
                val volumes = remember { allVolumes.sortedBy { it.name } }
                for (i in volumes.indices) {
                    val vol = volumes[i]
                    // Local volumes are skipped, so only non-local ones get a chip.
                    if (vol.isLocal) continue
                    val areaChipBorder = BorderStroke(1.dp, getBorderColor())
                    // Chips are never drawn as selected; a tap stores the tapped volume in the
                    // shared state and then dismisses.
                    FilterChip(selected = false, onClick = { selectedVolume.value = volumes[i]; onDismiss() },
                        label = { Text(volumes[i].name) }, border = areaChipBorder)
                }
            }
            else -> {
                val onFilterChanged = function as (LibraryFilter) -> Unit
                val filter = captured as LibraryFilter
                val clearLabel = stringResource(R.string.archive_clear_filters)
                // The clear action hands the captured filter object to onFilterChanged, so that
                // filter becomes the one applied.
                LibraryToolAction(icon = Icons.Filled.Close, title = clearLabel) { onFilterChanged(filter) }
            }
        }
    }
}
