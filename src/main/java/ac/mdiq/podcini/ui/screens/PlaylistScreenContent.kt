/*
 * Lays out a playlist screen as a top-aligned column with four parts: a hint chosen by the queue's
 * mode, a readable rule summary for smart playlists, a wrapping row of controls, and then either
 * an ordering editor or the episode list. The episodes and queue states are handed to the child
 * composables and action objects, so their changes recompose this screen. Reading showOrdering
 * picks which body is shown, and the button in the ordering view gets an action built over that
 * same state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.allFeeds
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.libraryKindName
import ac.mdiq.podcini.ui.compose.tagLabel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
fun PlaylistScreenContent(
    values: PaddingValues,
    episodes: MutableState<List<Episode>>,
    queue: State<PlayQueue?>,
    queueId: Long,
    showOrdering: MutableState<Boolean>
) {
    Column(
        Modifier.fillMaxSize().padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Smart mode wins over removeWhenFinished, so a smart queue that also removes finished
        // episodes still shows the rules hint. A null queue falls through to the keep hint.
        val hintRes = when {
            queue.value?.smart == true -> R.string.playlist_rules_hint
            queue.value?.removeWhenFinished == true -> R.string.playlist_cleanup_hint
            else -> R.string.playlist_keep_hint
        }
        Text(stringResource(hintRes), Modifier.padding(horizontal = 20.dp, vertical = 12.dp), style = MaterialTheme.typography.bodyMedium)

        if (queue.value?.smart == true) {
            // Reaching this branch means queue.value was non-null when checked, so pq takes that
            // value for the whole summary.
            val pq = queue.value!!
            // The filter may be null, and every filter field below is reached through ?. or the
            // null check, so a smart playlist without a decodable browse filter still shows its
            // own rule fields.
            val filter = decodeLibraryFilter(pq.ruleBrowseFilter)
            // Render the smart playlist's stored rule as readable chips.
            val chips = mutableListOf<String>()
            (listOfNotNull(pq.ruleKind.takeIf { it != "all" }, filter?.kind?.takeIf { it != "all" })).toSet().forEach { chips += libraryKindName(it) }
            // Each flag adds one chip if it is set on the playlist, in its filter, or both.
            // Likewise toSet above keeps a kind named by both sources only once, and "all" adds
            // nothing.
            if (pq.ruleUnfinished || filter?.unfinished == true) chips += stringResource(R.string.library_unfinished)
            if (pq.ruleFavourite || filter?.favourite == true) chips += stringResource(R.string.library_favourites)
            if (pq.ruleDownloaded || filter?.downloaded == true) chips += stringResource(R.string.archive_downloads)
            // The tag chip pairs the tag's label with a second string that tells whether subtags
            // count, chosen by ruleTagDescendants.
            if (pq.ruleTag.isNotBlank()) chips += stringResource(R.string.ux_rule_tag, tagLabel(pq.ruleTag), stringResource(if (pq.ruleTagDescendants) R.string.browse_including_subtags else R.string.browse_this_tag_only))
            if (pq.ruleArtist.isNotBlank()) chips += stringResource(R.string.browse_creators_chip, pq.ruleArtist)
            (listOfNotNull(pq.ruleText.takeIf { it.isNotBlank() }, filter?.text?.takeIf { it.isNotBlank() })).toSet().forEach { chips += stringResource(R.string.ux_rule_text, it) }
            // Text from the rule and the filter was merged above with toSet, so identical text
            // gives one chip. The chips that follow come from the filter alone.
            if (filter != null) {
                filter.let { f ->
                    if (f.maxMinutes > 0) chips += stringResource(R.string.browse_duration_chip, f.maxMinutes)
                    // allTags picks the all-of or the any-of wording, and joinToString separates
                    // the tag labels with its default comma and space.
                    if (f.tags.isNotEmpty()) chips += stringResource(if (f.allTags) R.string.browse_all_tags_chip else R.string.browse_any_tags_chip, f.tags.map { tagLabel(it) }.joinToString())
                    if (f.excludedTags.isNotEmpty()) chips += stringResource(R.string.browse_excluded_chip, f.excludedTags.map { tagLabel(it) }.joinToString())
                    if (f.creators.isNotEmpty()) chips += stringResource(R.string.browse_creators_chip, f.creators.joinToString())
                    // The scope tag chip uses the same wording as the playlist's ruleTag chip, so
                    // both read alike.
                    if (f.scopeTag.isNotBlank()) chips += stringResource(R.string.ux_rule_tag, tagLabel(f.scopeTag), stringResource(if (f.descendants) R.string.browse_including_subtags else R.string.browse_this_tag_only))
                    if (f.scopeCreator.isNotBlank()) chips += stringResource(R.string.browse_creators_chip, f.scopeCreator)
                    // Album scope yields a fixed chip that does not name the album.
                    if (f.scopeAlbum.isNotBlank()) chips += stringResource(R.string.browse_album_rule)
                }
            }
            // Source feeds: the stored feed ids plus the filter's scoped feed, if any.
            val feedNames = (pq.ruleFeedIds.toList() + listOfNotNull(filter?.scopeFeed?.takeIf { it != 0L })).toSet()
                .mapNotNull { id -> allFeeds.find { it.id == id }?.title }
            // Feed ids are merged with the filter's scopeFeed, where 0 means none, and then
            // deduplicated. Ids with no match in allFeeds are dropped, so ids {3, 7} with only
            // feed 3 loaded give one name.
            if (feedNames.isNotEmpty()) chips += stringResource(R.string.ux_rule_sources, feedNames.joinToString())
            // An empty chip list means no condition narrows the rule, so the ux_rule_all string is
            // shown in place of the joined chips.
            val summary = if (chips.isEmpty()) stringResource(R.string.ux_rule_all) else chips.joinToString(" · ")
            Text(summary, Modifier.padding(horizontal = 20.dp, vertical = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }

        // The controls wrap onto further lines when the width runs out, spaced 12 dp apart.
        FlowRow(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            PlaylistFlowRowContent(queueId, episodes, queue)
        }
        // Only one of the two bodies is composed at a time.
        if (showOrdering.value) {
            // Because remember has no keys, the action keeps the showOrdering object it got at
            // first composition.
            TextButton(
                onClick = remember { AVPlayerScreenStateAction(showOrdering, 2) }
            ) { Text("Edit sorting") }
            // OrderingList needs a queue, so with a null queue only the button is shown.
            if (queue.value != null) OrderingList(episodes.value, queue.value!!)
        } else {
            // An empty episode list shows the placeholder in place of an empty column.
            if (episodes.value.isEmpty()) ArchiveEmpty(R.string.playlist_empty, R.string.playlist_empty_hint, R.string.archive_browse_library, onAction = remember { PlaylistScreenEmptyAction() })
            else {
                // The action is keyed on episodes, queue and queueId, so a new one is built
                // whenever any of those arguments changes.
                EpisodeLazyColumn(episodes.value, queue = queue.value,
                    onAction = remember(episodes, queue, queueId) { PlaylistScreenEpisodeAction(queueId, episodes, queue) }
                )
            }
        }
    }
}
