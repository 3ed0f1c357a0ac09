/*
 * Holds fixed pieces of library-screen UI as reusable composable values: button and menu labels,
 * icons, empty-state messages, a search row, and two entries that trigger navigation or search.
 * Each value is a Kotlin object property, so it is built once when the object is first accessed,
 * and every caller gets the same lambda instance on every recomposition. The receiver type decides
 * where a value fits: RowScope values go into row-scoped content slots such as button content,
 * LazyItemScope values go into lazy list items, and LazyGridItemScope values go into lazy grid
 * items. None of them take parameters. Text and icons are resolved from resources when the lambda
 * runs, so they follow the current configuration.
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

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "RedundantUnitExpression")
object ComposableSingletonsUnifiedLibraryScreenKt {

    /**
     * The RowScope receiver matches a RowScope content slot, such as the one Material buttons
     * take, so the value can be passed there directly.
     */
    internal val `lambda$-1039224913`: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.cancel_label)) }
    /**
     * Without a receiver, this fits plain () -> Unit slots; it shows the same string as the value
     * declared at the browse_open_to entry further down, but as a separate instance.
     */
    internal val `lambda$1281565494`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_open_to)) }
    internal val `lambda$-1067725203`: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.browse_remove_tag)) }

    /**
     * This repeats the cancel label of the value at the top but is its own property, so swapping
     * the string in one leaves the other unchanged.
     */
    internal val `lambda$-579678097`: @Composable RowScope.() -> Unit = @Composable { Text(stringResource(R.string.cancel_label)) }
    internal val `lambda$1253065204`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_remove_tag)) }
    internal val `lambda$-2034877515`: @Composable () -> Unit =
        @Composable {
            // The content description lets accessibility services announce this icon-only back
            // control.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.archive_back))
        }

    internal val `lambda$-781972886`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.archive_find_podcasts)) }
    internal val `lambda$1492004833`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.playlist_new)) }
    internal val `lambda$1260742114`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.library_add_directory)) }

    internal val `lambda$1029479395`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.media_add_url)) }

    internal val `lambda$798216676`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_new_tag)) }

    internal val `lambda$566953957`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.search_import_library)) }

    internal val `lambda$456966058`: @Composable () -> Unit =
        @Composable {
            // The icon has no visible text beside it, so the browse_options description is its
            // only accessible label.
            Icon(Icons.Default.MoreVert, contentDescription = stringResource(R.string.browse_options))
        }

    internal val `lambda$926997422`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.folders_refresh)) }
    internal val `lambda$-1947085879`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.folders_manage)) }
    internal val `lambda$-738495323`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_podcast_details)) }
    internal val `lambda$356331110`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.navigation_shortcut_set)) }
    internal val `lambda$1121076610`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_save_smart)) }
    internal val `lambda$301501907`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.browse_open_to)) }
    internal val `lambda$-544263798`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.file_tags_settings)) }
    internal val `lambda$550562635`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.search_manage_library)) }
    internal val `lambda$1645389068`: @Composable () -> Unit = @Composable { Text(stringResource(R.string.archive_settings)) }

    internal val `lambda$1756502317`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // feedsToSet is emptied before navTo(FeedsSettings), so the feed list is
            // already emptied by the time the FeedsSettings destination is requested.
            LibraryBrowseRow(
                title = stringResource(R.string.search_podcast_settings),
                onClick = {
                    feedsToSet = listOf()
                    navTo(FeedsSettings)
                }
            )
        }

    internal val `lambda$-220059944`: @Composable () -> Unit =
        @Composable {
            Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
        }

    // Cache: search row label
    internal val `lambda$-1172825433`: @Composable () -> Unit =
        @Composable {
            // The 16 dp padding surrounds the whole row, and spacedBy(12.dp) puts the gap only
            // between the icon and the label, not at the edges.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative here because the label next to it already names the
                // action.
                Icon(Icons.Default.Search, contentDescription = null)
                // With maxLines = 1 and ellipsis overflow, a long translation is cut with "…"
                // rather than wrapping and making the row taller.
                Text(text = stringResource(R.string.search_label),
                    style = MaterialTheme.typography.bodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
            }
        }

    internal val `lambda$1521479358`: @Composable () -> Unit = @Composable {
    }

    // Cache: "Find Podcasts" button content for empty state
    internal val `lambda$1000007`: @Composable RowScope.() -> Unit =
        @Composable {
            Text(stringResource(R.string.archive_find_podcasts))
        }

    // Cache: full empty library composable for podcasts
    internal val `lambda$-949470134`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // The message and the button are emitted one after the other into the item scope, so
            // they stack in whatever layout the enclosing lazy item gives them.
            Text(text = stringResource(R.string.browse_empty_library),
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium
            )
            // The content value is read when this lambda runs, not while the object is
            // initialising, so declaration order does not affect it; the click opens the general
            // search limited to SearchScope.Podcasts.
            TextButton(
                onClick = { openEverywhereSearch(scope = SearchScope.Podcasts) },
                modifier = Modifier.padding(horizontal = 8.dp),
                content = `lambda$1000007`
            )
        }

    // Cache: "Filter" button icon row
    internal val `lambda$-311723815`: @Composable RowScope.() -> Unit =
        @Composable {
            // An 18 dp icon, an 8 dp spacer and the label line up in the button's row; the icon
            // has a null description because the label carries the meaning.
            Icon(ImageVector.vectorResource(R.drawable.ic_filter), null, Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.archive_filter))
        }

    // Cache: sort icon
    internal val `lambda$-2054706771`: @Composable () -> Unit =
        @Composable {
            // Unlike the filter icon, this one has no visible label, so archive_sort serves as its
            // content description.
            Icon(ImageVector.vectorResource(R.drawable.arrows_sort), stringResource(R.string.archive_sort))
        }

    // Cache: search icon
    internal val `lambda$779235326`: @Composable () -> Unit =
        @Composable {
            // The description is null here, so the icon carries no spoken label of its own.
            Icon(Icons.Default.Search, contentDescription = null)
        }

    // Cache: clear search icon
    internal val `lambda$1840932792`: @Composable () -> Unit =
        @Composable {
            // This icon gets browse_clear_search as its description, which names what tapping it
            // does.
            Icon(Icons.Default.Close, stringResource(R.string.browse_clear_search))
        }

    // Cache: tag color hint
    internal val `lambda$2036966396`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // The onSurfaceVariant colour and bodySmall style make the hint quieter than the list
            // content around it.
            Text(text = stringResource(R.string.tag_color_hint),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }

    // Cache: empty tags state
    internal val `lambda$842854744`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // LibraryEmptyMessage takes two string resource ids, a title and a hint, in that
            // order.
            LibraryEmptyMessage(R.string.browse_no_tags, R.string.browse_no_tags_hint)
        }

    // Cache: empty creators state
    internal val `lambda$1021989071`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            LibraryEmptyMessage(R.string.browse_no_creators, R.string.browse_no_creators_hint)
        }

    // Cache: empty items state
    internal val `lambda$-1426392373`: @Composable LazyGridItemScope.() -> Unit =
        @Composable {
            // This uses the same title and hint as the list version below, but its
            // LazyGridItemScope receiver is what lets it go into a lazy grid.
            LibraryEmptyMessage(R.string.library_no_items, R.string.browse_no_matches_hint)
        }

    // Cache: empty items state
    internal val `lambda$1244225621`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // This is the list counterpart of the grid empty state above, so both layouts show the
            // same wording when nothing matches.
            LibraryEmptyMessage( R.string.library_no_items,  R.string.browse_no_matches_hint)
        }

    // Cache: empty playlist items state
    internal val `lambda$385434449`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            // A playlist with no items gets its own title and hint rather than the general
            // no-items message.
            LibraryEmptyMessage( R.string.playlist_empty_library,  R.string.playlist_empty_library_hint)
        }

    // Cache: "Clear filters" text
    internal val `lambda$1141587544`: @Composable RowScope.() -> Unit =
        @Composable {
            Text(stringResource(R.string.archive_clear_filters))
        }

    // Cache: arrow icon
    internal val `lambda$-1643037938`: @Composable () -> Unit =
        @Composable {
            // The arrow is decorative and has a null description, so screen readers skip it.
            Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), null)
        }

    internal val `lambda$-308522623`: @Composable () -> Unit =
        @Composable {
            // This draws exactly the same arrow as the previous value; the two are separate
            // instances, so callers of one are unaffected if the other changes.
            Icon(ImageVector.vectorResource(R.drawable.baseline_arrow_right_alt_24), null)
        }

    internal val `lambda$1215595572`: @Composable RowScope.() -> Unit =
        @Composable {
            // The RowScope receiver lets this label be passed straight into a row-scoped content
            // slot such as a button's.
            Text(stringResource(R.string.archive_add))
        }

    internal val `lambda$-1150439498`: @Composable RowScope.() -> Unit =
        @Composable {
            Text(stringResource(R.string.cancel_label))
        }

    internal val `lambda$-101979909`: @Composable () -> Unit =
        @Composable {
            // This repeats the media_add_url text of the earlier no-receiver value as its own
            // instance.
            Text(stringResource(R.string.media_add_url))
        }

    internal val `lambda$1948393804`: @Composable () -> Unit =
        @Composable {
            // Like the url label below, this has no receiver, so it fits plain () -> Unit slots
            // that show a single piece of text.
            Text(stringResource(R.string.media_title))
        }

    internal val `lambda$-289761149`: @Composable () -> Unit =
        @Composable {
            Text(stringResource(R.string.media_url))
        }

    internal val `lambda$923738394`: @Composable RowScope.() -> Unit =
        @Composable {
            // This is the filter label alone; the filter value with the icon above adds an 18 dp
            // icon and a spacer before the same text.
            Text(stringResource(R.string.archive_filter))
        }

    internal val `lambda$1157635843`: @Composable RowScope.() -> Unit =
        @Composable {
            // This is the row-scoped text version of the sort control, as opposed to the icon-only
            // value with a description.
            Text(stringResource(R.string.archive_sort))
        }

    internal val `lambda$-1317547010`: @Composable RowScope.() -> Unit =
        @Composable {
            // The RowScope receiver matches a row-scoped content slot, so this label goes in
            // directly without a wrapper.
            Text(stringResource(R.string.library_tags))
        }

    internal val `lambda$-361881491`: @Composable RowScope.() -> Unit =
        @Composable {
            // This is the last of the row-scoped labels; like the others, it reads its string each
            // time it is composed, so a change of locale shows up on the next composition.
            Text(stringResource(R.string.browse_all_subtags))
        }
}
