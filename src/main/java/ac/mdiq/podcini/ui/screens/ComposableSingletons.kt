/*
 * Top-level composable lambdas for the library screens, each drawing a string resource as Text, an
 * icon, or a small fixed layout. Each is built once as a top-level val, so every caller that
 * passes one as a content slot gets the same lambda instance. The receiver type decides where each
 * one fits: RowScope for button content, LazyItemScope for lazy list items, LazyGridItemScope for
 * lazy grid items, and no receiver for plain slots. Only searchPodcastSettingsRow and
 * browseEmptyLibrary do more than draw: they call navigation and search functions when clicked.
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

// Small composable content lambdas shared by the library screen.
internal val rowCancelLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel_label)) }

internal val browseOpenTo: @Composable () -> Unit = { Text(stringResource(R.string.browse_open_to)) }

/**
 * The RowScope receiver lets this fill slots typed RowScope.() -> Unit, such as TextButton
 * content. browseRemoveTag below draws the same text for slots that have no receiver.
 */
internal val rowBrowseRemoveTag: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_remove_tag)) }

/**
 * Draws the same text as rowCancelLabel but is a separate lambda instance.
 */
internal val rowCancelLabel2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel_label)) }

internal val browseRemoveTag: @Composable () -> Unit = { Text(stringResource(R.string.browse_remove_tag)) }

/**
 * The AutoMirrored icon flips in right-to-left layouts, and the string resource gives screen
 * readers a label.
 */
internal val archiveBackIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.archive_back)) }

internal val libraryAddIcon: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = stringResource(R.string.library_add)) }

internal val archiveFindPodcasts: @Composable () -> Unit = { Text(stringResource(R.string.archive_find_podcasts)) }

internal val playlistNew: @Composable () -> Unit = { Text(stringResource(R.string.playlist_new)) }

internal val libraryAddDirectory: @Composable () -> Unit = { Text(stringResource(R.string.library_add_directory)) }

internal val mediaAddUrl: @Composable () -> Unit = { Text(stringResource(R.string.media_add_url)) }

internal val browseNewTag: @Composable () -> Unit = { Text(stringResource(R.string.browse_new_tag)) }

internal val searchImportLibrary: @Composable () -> Unit = {
    Text(stringResource(R.string.search_import_library))
}

internal val browseOptionsIcon: @Composable () -> Unit = { Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.browse_options)) }

internal val browsePinView: @Composable () -> Unit = { Text(stringResource(R.string.browse_pin_view)) }

internal val browseSaveSmart: @Composable () -> Unit = { Text(stringResource(R.string.browse_save_smart)) }

internal val browseOpenTo2: @Composable () -> Unit = { Text(stringResource(R.string.browse_open_to)) }

internal val fileTagsSettings: @Composable () -> Unit = { Text(stringResource(R.string.file_tags_settings)) }

internal val searchManageLibrary: @Composable () -> Unit = { Text(stringResource(R.string.search_manage_library)) }

internal val archiveSettings: @Composable () -> Unit = { Text(stringResource(R.string.archive_settings)) }

/**
 * Uses the same Close icon as clearSearchIcon, but with a different accessibility description.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
}

/**
 * Draws a LibraryBrowseRow labelled with the podcast settings string, whose trailing lambda runs
 * on click.
 */
internal val searchPodcastSettingsRow: @Composable LazyItemScope.() -> Unit = {
    LibraryBrowseRow(stringResource(R.string.search_podcast_settings)) {
        // setFeedsToSet receives an empty list before navTo runs, so that value is already in
        // place when FeedsSettings opens.
        setFeedsToSet(emptyList())
        navTo(FeedsSettings)
    }
}

/**
 * A padded row with 12 dp between the icon and the label, centred vertically.
 */
internal val searchRow: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description because the Text beside it already labels the row.
        Icon(Icons.Default.Search, contentDescription = null)
        // The label is held to one line and ends in an ellipsis when the row is too narrow.
        Text(stringResource(R.string.search_label),
            maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Draws nothing, for a slot that needs some lambda but no visible content.
 */
internal val emptyContent: @Composable () -> Unit = {}

internal val rowBrowseEditPins: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_edit_pins)) }

internal val rowBrowseAllPins: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_all_pins)) }

internal val rowArchiveFindPodcasts: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.archive_find_podcasts)) }

/**
 * Emits two children in one lazy list item: an explanatory message, then a button.
 */
internal val browseEmptyLibrary: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.browse_empty_library), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    TextButton({ openEverywhereSearch(scope = SearchScope.Podcasts) }, modifier = Modifier.padding(horizontal = 8.dp), content = rowArchiveFindPodcasts)
}

internal val browsePinsHint: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.browse_pins_hint), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}

/**
 * The onSurfaceVariant colour and bodySmall style draw this hint in a muted tone.
 */
internal val tagColorHint: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.tag_color_hint),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall)
}

/**
 * LibraryEmptyMessage takes two string resource ids, a message first and a hint second.
 */
internal val libraryEmptyTags: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(R.string.browse_no_tags, R.string.browse_no_tags_hint)
}

internal val libraryEmptyCreators: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(R.string.browse_no_creators, R.string.browse_no_creators_hint)
}

/**
 * Same strings as libraryNoItems, but the LazyGridItemScope receiver makes it usable as an item in
 * a lazy grid rather than a lazy list.
 */
internal val gridLibraryNoItems: @Composable LazyGridItemScope.() -> Unit = {
    LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint)
}

internal val libraryNoItems: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint)
}

internal val playlistEmptyLibrary: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(R.string.playlist_empty_library, R.string.playlist_empty_library_hint)
}

internal val rowArchiveClearFilters: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.archive_clear_filters)) }

/**
 * The icon is loaded from a vector drawable resource and has a null description, so screen readers
 * skip it.
 */
internal val arrowRightIcon: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null) }

/**
 * Identical to arrowRightIcon but a separate instance.
 */
internal val arrowRightIcon2: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null) }

/**
 * Draws the same text as mediaAddUrl.
 */
internal val mediaAddUrl2: @Composable () -> Unit = { Text(stringResource(R.string.media_add_url)) }

internal val mediaTitle: @Composable () -> Unit = { Text(stringResource(R.string.media_title)) }

internal val mediaUrl: @Composable () -> Unit = { Text(stringResource(R.string.media_url)) }

internal val rowArchiveAdd: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.archive_add)) }

/**
 * The third RowScope lambda drawing the cancel label.
 */
internal val rowCancelLabel3: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel_label)) }

internal val rowBrowseAllSubtags: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_all_subtags)) }

internal val rowBrowsePodcastDetails: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_podcast_details)) }

internal val rowLibraryTags: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.library_tags)) }

internal val rowBrowsePin: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.browse_pin)) }

internal val rowArchiveSort: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.archive_sort)) }

internal val rowArchiveFilter: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.archive_filter)) }

/**
 * Same Close icon as closeIcon, described with the clear-search string.
 */
internal val clearSearchIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = stringResource(R.string.browse_clear_search)) }

internal val browseUnpin: @Composable () -> Unit = { Text(stringResource(R.string.browse_unpin)) }

/**
 * Unlike the labelled icons above, this one carries no description, so accessibility services
 * ignore it.
 */
internal val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }

/**
 * Plain rename label, with no receiver, for slots that take a bare composable.
 */
internal val renameText: @Composable () -> Unit = { Text(stringResource(R.string.rename)) }
