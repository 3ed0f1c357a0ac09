/*
 * Builds the header shown above a playlist's items. It shows an item count and a row of rule
 * chips, and for a smart playlist it adds a one-line summary of that playlist's rules. The summary
 * merges the queue's own rule fields with a library browse filter decoded from ruleBrowseFilter,
 * and removes duplicates between the two. It is rebuilt on every recomposition from
 * playQueue.value and the global allFeeds list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.allFeeds
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.ui.compose.libraryKindName
import ac.mdiq.podcini.ui.compose.tagLabel
import ac.mdiq.podcini.ui.compose.tagLabels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

/**
 * Every constructor value is passed on to PlaylistRuleChipsContent. The summary text itself reads
 * only items and playQueue.
 */
class PlaylistInfoContent(
    private val items: List<*>,
    private val playQueue: State<PlayQueue?>,
    private val feedId: Long,
    private val expanded: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val title: String,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            // items.size is used both to pick the plural form and as the number shown, so 3 items
            // selects the form for 3 and prints 3.
            Text(
                text = pluralStringResource(R.plurals.browse_media_count, items.size, items.size),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
            )
            FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The chips get the same values this class was built with, unchanged.
                PlaylistRuleChipsContent(items, playQueue, feedId, expanded, scope, snackbarHostState, title)
            }
            // Reading playQueue.value during composition makes the summary follow queue changes. A
            // null or non-smart queue shows no summary at all.
            val queueState = playQueue.value
            if (queueState?.smart == true) {
                // The smart == true test already excludes null, so queue needs no null checks
                // below.
                val queue = queueState
                // Folder playlists show a fixed hint, other smart playlists summarize their rules
                val text = if (queue.folderRootId.isNotBlank()) stringResource(R.string.folder_playlist_hint) else {
                    val parts = mutableListOf<String>()
                    // The kind "all" is dropped so that it adds no part to the summary.
                    val kind = queue.ruleKind.takeIf { it != "all" }
                    // When this returns null, only the queue's own rule fields contribute, because
                    // every later use goes through ?. or a null check.
                    val libBrowse = decodeLibraryFilter(queue.ruleBrowseFilter)
                    val queueKind = libBrowse?.kind?.takeIf { it != "all" }
                    // toSet keeps first-seen order and merges duplicates, so the same kind set in
                    // both sources is named once.
                    listOfNotNull(kind, queueKind).toSet().toList().forEach {
                        parts.add(libraryKindName(it))
                    }
                    // Each flag is OR-ed across both sources, so its label appears once even when
                    // both sources set it.
                    if (queue.ruleUnfinished || libBrowse?.unfinished == true) parts.add(stringResource(R.string.library_unfinished))
                    if (queue.ruleFavourite || libBrowse?.favourite == true) parts.add(stringResource(R.string.library_favourites))
                    if (queue.ruleDownloaded || libBrowse?.downloaded == true) parts.add(stringResource(R.string.archive_downloads))
                    // The tag part combines the tag's label with a scope wording that
                    // ruleTagDescendants picks, either including subtags or this tag only.
                    if (queue.ruleTag.isNotBlank()) parts.add(stringResource(
                        R.string.ux_rule_tag, tagLabel(queue.ruleTag),
                        stringResource(if (queue.ruleTagDescendants) R.string.browse_including_subtags else R.string.browse_this_tag_only)
                    ))
                    if (queue.ruleArtist.isNotBlank()) parts.add(stringResource(R.string.browse_creators_chip, queue.ruleArtist))
                    // Blank texts are ignored, and a text present in both sources is listed once.
                    val textRules = listOfNotNull(queue.ruleText.takeIf { it.isNotBlank() }, libBrowse?.text?.takeIf { it.isNotBlank() })
                        .toSet().toList()
                    textRules.forEach { parts.add(stringResource(R.string.ux_rule_text, it)) }
                    // Everything inside this block comes only from the decoded browse filter.
                    if (libBrowse != null) {
                        val browseCreator = libBrowse.scopeCreator
                        val browseTag = libBrowse.scopeTag
                        val browseExcluded = libBrowse.excludedTags
                        val browseTags = libBrowse.tags
                        val browseDuration = libBrowse.maxMinutes
                        // A duration part is added only when maxMinutes is positive, so 0 adds
                        // nothing.
                        if (browseDuration > 0) parts.add(stringResource(R.string.browse_duration_chip, browseDuration))
                        // allTags chooses between the all-tags and any-tags wording for the same
                        // comma-joined list of tag labels.
                        if (browseTags.isNotEmpty()) parts.add(stringResource(
                            if (libBrowse.allTags) R.string.browse_all_tags_chip else R.string.browse_any_tags_chip,
                            browseTags.tagLabels().joinToString(", ")
                        ))
                        if (browseExcluded.isNotEmpty()) parts.add(stringResource(R.string.browse_excluded_chip,
                            browseExcluded.tagLabels().joinToString(", ")))
                        if (libBrowse.creators.isNotEmpty()) parts.add(stringResource(R.string.browse_creators_chip,
                            libBrowse.creators.joinToString(", ")))
                        if (browseTag.isNotBlank()) parts.add(stringResource(R.string.ux_rule_tag, tagLabel(browseTag),
                            stringResource(if (libBrowse.descendants) R.string.browse_including_subtags else R.string.browse_this_tag_only)
                        ))
                        if (browseCreator.isNotBlank()) parts.add(stringResource(R.string.browse_creators_chip, browseCreator))
                        // Album scope adds a fixed string; the album value itself is not shown.
                        if (libBrowse.scopeAlbum.isNotBlank()) parts.add(stringResource(R.string.browse_album_rule))
                    }
                    // A scopeFeed of 0 counts as no feed. Ids are merged and deduplicated, so
                    // ruleFeedIds [5, 7] with scopeFeed 7 gives [5, 7].
                    val visibleFeedIds = (queue.ruleFeedIds.toList() + listOfNotNull(libBrowse?.scopeFeed?.takeIf { it != 0L }))
                        .toSet().toList()
                    // Each id is searched linearly in allFeeds, and ids with no matching feed are
                    // dropped without notice.
                    val feedNames = visibleFeedIds.mapNotNull { id -> allFeeds.firstOrNull { it.id == id }?.title }
                    if (feedNames.isNotEmpty()) parts.add(stringResource(R.string.ux_rule_sources, feedNames.joinToString(", ")))
                    // Parts are joined with a middle dot. When no rule adds a part, the generic
                    // all-items text is shown instead.
                    if (parts.isEmpty()) stringResource(R.string.ux_rule_all) else parts.joinToString(" · ")
                }
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
                )
            }
        }
    }
}
