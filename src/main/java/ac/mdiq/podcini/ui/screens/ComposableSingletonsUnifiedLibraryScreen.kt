/*
 * Holds fixed composable lambdas for labels, icons, empty-state messages and a few clickable rows.
 * Each lambda is a top-level val, so it is built once and the same instance is passed on every
 * recomposition. The receiver type decides where each one fits. RowScope lambdas go into the
 * content slots of Material buttons, LazyItemScope and LazyGridItemScope lambdas go into list or
 * grid items, and plain ones go into any slot that takes () -> Unit. Text is read through
 * stringResource during composition, so it follows the current locale and configuration.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.sourcing.searcher.SearchScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
 * The RowScope receiver lets this be passed directly as the content of a TextButton or another
 * Material3 button, because their content slot has the type RowScope.() -> Unit.
 */
val rowCancelLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel_label))
}

val browseOpenTo: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_open_to))
}

val rowBrowseRemoveTag: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.browse_remove_tag))
}

val rowCancelLabelSecond: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel_label))
}

val browseRemoveTag: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_remove_tag))
}

/**
 * The lambda holds only an icon, so its content description is the only text that accessibility
 * services can announce for it.
 */
val archiveBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.archive_back))
}

val archiveFindPodcasts: @Composable () -> Unit = {
    Text(stringResource(R.string.archive_find_podcasts))
}

val playlistNew: @Composable () -> Unit = {
    Text(stringResource(R.string.playlist_new))
}

val libraryAddDirectory: @Composable () -> Unit = {
    Text(stringResource(R.string.library_add_directory))
}

val mediaAddUrl: @Composable () -> Unit = {
    Text(stringResource(R.string.media_add_url))
}

val browseNewTag: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_new_tag))
}

val searchImportLibrary: @Composable () -> Unit = {
    Text(stringResource(R.string.search_import_library))
}

/**
 * This is icon-only like archiveBackIcon, so the string resource serves as its spoken label.
 */
val browseOptionsIcon: @Composable () -> Unit = {
    Icon(Icons.Default.MoreVert, stringResource(R.string.browse_options))
}

val foldersRefresh: @Composable () -> Unit = {
    Text(stringResource(R.string.folders_refresh))
}

val foldersManage: @Composable () -> Unit = {
    Text(stringResource(R.string.folders_manage))
}

val browsePodcastDetails: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_podcast_details))
}

val navigationShortcutSet: @Composable () -> Unit = {
    Text(stringResource(R.string.navigation_shortcut_set))
}

val browseSaveSmart: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_save_smart))
}

val browseOpenToSecond: @Composable () -> Unit = {
    Text(stringResource(R.string.browse_open_to))
}

val fileTagsSettings: @Composable () -> Unit = {
    Text(stringResource(R.string.file_tags_settings))
}

val searchManageLibrary: @Composable () -> Unit = {
    Text(stringResource(R.string.search_manage_library))
}

val archiveSettings: @Composable () -> Unit = {
    Text(stringResource(R.string.archive_settings))
}

/**
 * The description comes from the close string, not from a search-specific one. Compare
 * browseClearSearchIcon below, which uses the same Close icon with a different description.
 */
val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close, stringResource(R.string.close))
}

/**
 * feedsToSet is assigned before navTo is called, so the empty list is already in place when
 * FeedsSettings is reached. Swapping the two statements would navigate while the previous value is
 * still set.
 */
val searchPodcastSettingsRow: @Composable LazyItemScope.() -> Unit = {
    LibraryBrowseRow(
        title = stringResource(R.string.search_podcast_settings),
        onClick = {
            feedsToSet = emptyList()
            navTo(FeedsSettings)
        }
    )
}

/**
 * The 16dp padding and 12dp gap between the icon and the text are fixed here, so every caller gets
 * the same row layout.
 */
val searchLabelRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's description is null because the Text next to it already carries the label.
        // Giving both a description would make the label be read twice.
        Icon(Icons.Default.Search, contentDescription = null)
        // A single line with an ellipsis keeps long translations from wrapping and growing the
        // row's height.
        Text(stringResource(R.string.search_label), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * This emits no UI when it is invoked. It can fill a required composable slot while drawing
 * nothing.
 */
val emptyPlaceholder: @Composable () -> Unit = {
    
}

/**
 * libraryEmptyBrowseRow uses this as its button content, and that is why it takes a RowScope
 * receiver.
 */
val rowArchiveFindPodcasts: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.archive_find_podcasts))
}

/**
 * A message is followed by a button that calls openEverywhereSearch with SearchScope.Podcasts, so
 * the search opens limited to podcasts.
 */
val libraryEmptyBrowseRow: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.browse_empty_library), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    TextButton(
        onClick = { openEverywhereSearch(scope = SearchScope.Podcasts) },
        modifier = Modifier.padding(horizontal = 8.dp),
        content = rowArchiveFindPodcasts
    )
}

/**
 * The 18dp icon and the 8dp spacer come before the text. The icon has no description because the
 * text beside it names the action.
 */
val archiveFilterIconRow: @Composable RowScope.() -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.ic_filter), null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(8.dp))
    Text(stringResource(R.string.archive_filter))
}

/**
 * The onSurfaceVariant color and the bodySmall style make this hint look secondary to the
 * surrounding rows.
 */
val tagColorHint: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(R.string.tag_color_hint), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
}

/**
 * LibraryEmptyMessage receives resource IDs rather than strings. It is left to that function to
 * resolve them and lay them out.
 */
val noTagsMessage: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(messageRes = R.string.browse_no_tags, hintRes = R.string.browse_no_tags_hint)
}

val noCreatorsMessage: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(messageRes = R.string.browse_no_creators, hintRes = R.string.browse_no_creators_hint)
}

/**
 * This uses the same resources as noItemsMessage. It differs only in its LazyGridItemScope
 * receiver, so it can be placed in a grid item where the list version cannot.
 */
val noItemsGridMessage: @Composable LazyGridItemScope.() -> Unit = {
    LibraryEmptyMessage(messageRes = R.string.library_no_items, hintRes = R.string.browse_no_matches_hint)
}

val noItemsMessage: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(messageRes = R.string.library_no_items, hintRes = R.string.browse_no_matches_hint)
}

val playlistEmptyMessage: @Composable LazyItemScope.() -> Unit = {
    LibraryEmptyMessage(messageRes = R.string.playlist_empty_library, hintRes = R.string.playlist_empty_library_hint)
}

val archiveClearFilters: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.archive_clear_filters))
}

/**
 * The arrow has no content description, so screen readers skip it. It relies on nearby content to
 * give it meaning.
 */
val arrowRightIconFirst: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null)
}

val arrowRightIconSecond: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), contentDescription = null)
}

val rowArchiveAdd: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.archive_add))
}

val rowCancelLabelThird: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel_label))
}

val mediaAddUrlSecond: @Composable () -> Unit = {
    Text(stringResource(R.string.media_add_url))
}

val mediaTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.media_title))
}

val mediaUrl: @Composable () -> Unit = {
    Text(stringResource(R.string.media_url))
}

val rowLibraryTags: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.library_tags))
}

val rowBrowseAllSubtags: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.browse_all_subtags))
}

val rowArchiveSort: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.archive_sort))
}

val rowArchiveFilter: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.archive_filter))
}

/**
 * This is the icon-only form of the sort action, with the same string as rowArchiveSort used as
 * its description.
 */
val archiveSortIcon: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(R.drawable.arrows_sort), stringResource(R.string.archive_sort))
}

/**
 * The search icon has a null description, which suits a slot where a field or text already gives
 * the context.
 */
val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, contentDescription = null)
}

/**
 * This is the same Close icon as closeIcon, but its description says that the search will be
 * cleared.
 */
val browseClearSearchIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close, stringResource(R.string.browse_clear_search))
}
