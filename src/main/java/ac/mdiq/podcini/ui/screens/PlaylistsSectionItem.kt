/*
 * Mirrors the episodes row for playlist results: the size of list fills the label, and a tap opens
 * the smart playlist search with vm.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
private fun PlaylistsSectionItem(list: List<Any?>, vm: EverywhereSearchVM) {
    // The 16 dp horizontal padding matches the episodes row.
    BrowseActionRow(
        text = stringResource(R.string.search_show_playlists, list.size),
        icon = librarySectionIcon("playlists"),
        onClick = { openSmartPlaylistSearch(vm) },
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}
