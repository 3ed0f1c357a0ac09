/*
 * Holds ready-made Compose content lambdas for library screens: button labels, icons, empty-state
 * list items and a few rows that act on click. Each one is a top-level val, so its lambda object
 * is created once and the same reference is passed on every recomposition, with no new lambda
 * allocated per call site. Text is looked up with stringResource inside each lambda body, so it is
 * resolved against the current configuration at composition time and not frozen when the val is
 * initialized. The receiver type decides where a lambda fits: RowScope ones go into button content
 * slots, LazyItemScope ones into lazy list items, LazyGridItemScope into grid items, and plain
 * ones into icon or label slots.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.sourcing.searcher.SearchScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver matches the content parameter of Material3 buttons, so this can be passed
 * directly as a button's content.
 */
internal val cancelLabelRowA: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.cancel_label)) }

internal val browseOpenToTextA: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_open_to)) }

internal val browseRemoveTagRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.browse_remove_tag)) }

/**
 * Renders exactly what cancelLabelRowA renders, but it is a separate object, so each call site
 * holds its own reference.
 */
internal val cancelLabelRowB: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.cancel_label)) }

internal val browseRemoveTagText: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_remove_tag)) }

/**
 * The AutoMirrored icon flips its arrow in right-to-left layouts, and the content description
 * gives screen readers a label for an icon-only button.
 */
internal val archiveBackIcon: @Composable (() -> Unit) =  { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.archive_back)) }

internal val libraryAddIcon: @Composable (() -> Unit) =  { Icon(Icons.Default.Add, contentDescription = stringResource(R.string.library_add)) }

internal val archiveFindPodcastsText: @Composable (() -> Unit) =  { Text(stringResource(R.string.archive_find_podcasts)) }

internal val playlistNewText: @Composable (() -> Unit) =  { Text(stringResource(R.string.playlist_new)) }

internal val libraryAddDirectoryText: @Composable (() -> Unit) =  { Text(stringResource(R.string.library_add_directory)) }

internal val mediaAddUrlTextA: @Composable (() -> Unit) =  { Text(stringResource(R.string.media_add_url)) }

internal val browseNewTagText: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_new_tag)) }

internal val searchImportLibraryText: @Composable (() -> Unit) =  { Text(stringResource(R.string.search_import_library)) }

/**
 * Has a description because it usually stands alone as an icon button with no text beside it.
 */
internal val browseOptionsIcon: @Composable (() -> Unit) =  { Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.browse_options)) }

internal val navigationShortcutSetText: @Composable (() -> Unit) =  { Text(stringResource(R.string.navigation_shortcut_set)) }

internal val browsePinViewText: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_pin_view)) }

internal val browseSaveSmartText: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_save_smart)) }

internal val browseOpenToTextB: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_open_to)) }

internal val fileTagsSettingsText: @Composable (() -> Unit) =  { Text(stringResource(R.string.file_tags_settings)) }

internal val searchManageLibraryText: @Composable (() -> Unit) =  { Text(stringResource(R.string.search_manage_library)) }

internal val archiveSettingsText: @Composable (() -> Unit) =  { Text(stringResource(R.string.archive_settings)) }

internal val closeIcon: @Composable (() -> Unit) =  { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close)) }

/**
 * Runs in a lazy list item and builds a LibraryBrowseRow whose trailing lambda is the click
 * action.
 */
internal val searchPodcastSettingsRow: @Composable LazyItemScope.() -> Unit = {
    val podcastSettingsLabel = stringResource(R.string.search_podcast_settings)
    LibraryBrowseRow(
        title = podcastSettingsLabel,
    ) {
        // Passes an empty list to setFeedsToSet first and only then calls navTo(FeedsSettings), so
        // the value is already replaced when navigation is requested.
        setFeedsToSet(emptyList())
        navTo(FeedsSettings)
    }
}

/**
 * Lays an icon and a label side by side with 16 dp padding and 12 dp between them, both centred
 * vertically.
 */
internal val searchRowWithLabel: @Composable (() -> Unit) =  { Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
    // The icon has a null description because the label next to it already carries the meaning, so
    // screen readers do not announce the same thing twice.
    Icon(Icons.Default.Search, contentDescription = null)
    Text(stringResource(R.string.search_label), style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
} }

/**
 * Draws nothing. It can fill a required slot parameter with a stable, shared no-op.
 */
internal val emptySlot: @Composable (() -> Unit) =  {}

internal val browseEditPinsRow: @Composable (RowScope.() -> Unit) = {  Text(stringResource(R.string.browse_edit_pins)) }

internal val browseAllPinsRow: @Composable (RowScope.() -> Unit) = {  Text(stringResource(R.string.browse_all_pins)) }

internal val archiveFindPodcastsRow: @Composable (RowScope.() -> Unit) = {  Text(stringResource(R.string.archive_find_podcasts)) }

/**
 * Shows an explanatory message followed by a TextButton. The button calls openEverywhereSearch
 * with SearchScope.Podcasts and reuses archiveFindPodcastsRow as its content, so its label comes
 * from the same shared lambda as elsewhere.
 */
internal val browseEmptyLibraryItem: @Composable (LazyItemScope.() -> Unit) =  {
    Text(
        stringResource(R.string.browse_empty_library),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
    TextButton(onClick = {
        openEverywhereSearch(scope = SearchScope.Podcasts)
    }, modifier = Modifier.padding(horizontal = 8.dp),
        content = archiveFindPodcastsRow)
}

/**
 * A single padded hint line for use inside a lazy list item.
 */
internal val browsePinsHintItem: @Composable (LazyItemScope.() -> Unit) =  {
    Text(
        stringResource(R.string.browse_pins_hint),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Uses onSurfaceVariant and bodySmall, so it reads as secondary text next to bodyMedium messages
 * such as browsePinsHintItem.
 */
internal val tagColorHintItem: @Composable (LazyItemScope.() -> Unit) =  {
    Text(
        stringResource(R.string.tag_color_hint),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/**
 * Plain label lambdas like this one have no receiver, so they fit any () -> Unit slot, such as a
 * menu item's text.
 */
internal val renameText: @Composable (() -> Unit) =  { Text(stringResource(R.string.rename)) }

internal val browseUnpinText: @Composable (() -> Unit) =  { Text(stringResource(R.string.browse_unpin)) }

/**
 * Null description: this icon is decorative, unlike clearSearchIcon below, which gets a label
 * because it is the only content of its control.
 */
internal val searchIcon: @Composable (() -> Unit) =  { Icon(Icons.Default.Search, contentDescription = null) }

internal val clearSearchIcon: @Composable (() -> Unit) =  { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.browse_clear_search)) }

/**
 * Parentheses wrap the whole receiver function type here, but the type is the same as in
 * archiveSortRow.
 */
internal val archiveFilterRow: (@Composable RowScope.() -> Unit) =  {  Text(stringResource(R.string.archive_filter)) }

internal val archiveSortRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.archive_sort)) }

internal val browsePinRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.browse_pin)) }

internal val libraryTagsRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.library_tags)) }

internal val browseAllSubtagsRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.browse_all_subtags)) }

internal val browsePodcastDetailsRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.browse_podcast_details)) }

/**
 * Each empty-state item hands a title resource and a hint resource to LibraryEmptyMessage, so only
 * the two string ids change between these items.
 */
internal val noTagsItem: @Composable (LazyItemScope.() -> Unit) =  { LibraryEmptyMessage(R.string.browse_no_tags, R.string.browse_no_tags_hint) }

internal val noCreatorsItem: @Composable (LazyItemScope.() -> Unit) =  { LibraryEmptyMessage(R.string.browse_no_creators, R.string.browse_no_creators_hint) }

/**
 * The grid variant takes the same two string ids as libraryNoItemsItem but has a LazyGridItemScope
 * receiver, so it can be used inside a lazy grid item.
 */
internal val libraryNoItemsGridItem: @Composable (LazyGridItemScope.() -> Unit) =  { LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint) }

internal val libraryNoItemsItem: @Composable (LazyItemScope.() -> Unit) =  { LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint) }

internal val playlistEmptyLibraryItem: @Composable (LazyItemScope.() -> Unit) =  { LibraryEmptyMessage(R.string.playlist_empty_library, R.string.playlist_empty_library_hint) }

internal val archiveClearFiltersRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.archive_clear_filters)) }

/**
 * Loads a vector drawable resource rather than a Material icon. It has a null description because
 * it is decorative.
 */
internal val arrowIconA: @Composable (() -> Unit) =  { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null) }

/**
 * Draws the same drawable as arrowIconA as a separate lambda instance.
 */
internal val arrowIconB: @Composable (() -> Unit) =  { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null) }

internal val mediaAddUrlTextB: @Composable (() -> Unit) =  { Text(stringResource(R.string.media_add_url)) }

internal val mediaTitleText: @Composable (() -> Unit) =  { Text(stringResource(R.string.media_title)) }

internal val mediaUrlText: @Composable (() -> Unit) =  { Text(stringResource(R.string.media_url)) }

/**
 * A third cancel label, identical in output to cancelLabelRowA and cancelLabelRowB.
 */
internal val cancelLabelRowC: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.cancel_label)) }

internal val archiveAddRow: @Composable (RowScope.() -> Unit) =  {  Text(stringResource(R.string.archive_add)) }
