/*
 * Renders the music library's group selector (tracks, creators, albums) as equal-width icon tiles,
 * plus the browse shortcuts. On wide layouts the shortcuts share the tiles' row, and on narrow
 * ones they move to a second, width-capped row. Picking a tile reports a destination with the new
 * group and the current type unchanged. Shortcut picks go straight to the separate destination
 * callback.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

@Composable
private fun MusicBrowseShortcutsContent(
    destination: LibraryDestination,
    onDestinationSelected: (LibraryDestination) -> Unit,
    onGroupSelected: (LibraryDestination) -> Unit
) {
    // The width threshold scales with font size, so larger text needs a wider box. At fontScale
    // 1.5 the shortcuts fit beside the tiles only at 540dp or more, and scales below 1 still
    // require 360dp.
    BoxWithConstraints {
        // Shortcuts fit on the group row only when there is enough width for the current font scale
        val wide = maxWidth >= 360.dp * LocalDensity.current.fontScale.coerceAtLeast(1f)
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A tile is selected when its group string equals destination.group exactly. If no
                // string matches, all three tiles show unselected.
                listOf(
                    Triple("items", R.string.browse_tracks, R.drawable.baseline_audiotrack_24),
                    Triple("creators", R.string.library_artists, R.drawable.baseline_people_alt_24),
                    Triple("albums", R.string.browse_albums, R.drawable.library_album)
                ).forEach { (group, labelRes, iconRes) ->
                    val selected = destination.group == group
                    // Each tile takes weight 1 and the row's intrinsic minimum height, so all
                    // tiles share width equally and match in height. Only unselected tiles get an
                    // outline border.
                    Surface(
                        selected = selected,
                        onClick = { onGroupSelected(LibraryDestination(group, destination.type)) },
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        shape = MaterialTheme.shapes.small,
                        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface,
                        contentColor = if (selected) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurfaceVariant,
                        tonalElevation = 0.dp,
                        border = if (selected) null else BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
                    ) {
                        // The label string is used only as the icon's content description, so the
                        // tile shows no visible text.
                        Icon(painter = painterResource(iconRes), contentDescription = stringResource(labelRes))
                    }
                }
                if (wide) MusicBrowseShortcuts(destination = destination, onDestinationSelected = onDestinationSelected)
            }
            // This row is shown only when the shortcuts did not fit on the group row, so they are
            // never rendered twice.
            if (!wide) {
                // Capped at 248dp so the shortcuts do not stretch across a wide column.
                Row(
                    modifier = Modifier.widthIn(max = 248.dp).fillMaxWidth().height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    MusicBrowseShortcuts(destination = destination, onDestinationSelected = onDestinationSelected)
                }
            }
        }
    }
}
