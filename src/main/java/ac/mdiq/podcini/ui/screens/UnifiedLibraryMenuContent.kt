/*
 * Supplies the entries of a library overflow menu as a composable extension on ColumnScope, so an
 * instance can be passed directly as a dropdown menu's content. Each item's click handler is built
 * from the caller-owned menuExpanded flag plus selection state, so open or closed and selection
 * state all live outside this class.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.LibraryDestinationMenuAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class UnifiedLibraryMenuContent(
    private val destination: LibraryDestination,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedEpisodes: MutableState<MutableSet<Episode>>,
    private val currentSelectMode: MutableState<List<EpisodeSelectMode>>,
    private val onSelectSettingChange: (EpisodeSelectMode?) -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Handlers are created again on every composition from the current state objects, and
        // every one of them receives menuExpanded.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.toggle_drawer)) },
            onClick = dismissMenuAction(menuExpanded),
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.more_actions)) },
            onClick = selectMenuAction(menuExpanded, onSelectSettingChange),
        )
        DropdownMenuItem(
            text = { Text(stringResource(R.string.play_all)) },
            onClick = toggleMenuAction(menuExpanded, selectedEpisodes),
        )
        // Items are emitted in call order, so this divider sits between the first three entries
        // and the last two.
        HorizontalDivider()
        DropdownMenuItem(
            text = { Text(stringResource(R.string.statistics_label)) },
            onClick = resetMenuAction(menuExpanded, selectedEpisodes),
        )
        // Unlike the other entries, this handler also takes the destination and receives the
        // select-mode MutableState itself rather than its current value.
        DropdownMenuItem(
            text = { Text(stringResource(R.string.audio_splitter_label)) },
            onClick = LibraryDestinationMenuAction(destination, menuExpanded, currentSelectMode, selectedEpisodes),
        )
    }
}
