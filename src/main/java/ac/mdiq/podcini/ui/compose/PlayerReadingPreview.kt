/*
 * Draws the player's reading area as a Notes or Lyrics tab row above that tab's content, with a
 * full-width button below that opens the matching full view. The caller owns the selected tab
 * index and receives selections through a callback. The Lyrics tab hands off to LyricsPreview. The
 * Notes tab builds trimmed label and value pairs from the episode's fields, drops empty ones, and
 * lists them after optional read-aloud controls. Both the list surface and the bottom button share
 * one label and one action, chosen by the tab.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.lyrics.LyricsPreview
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.InteractionAction
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.ui.actions.hasReadableText

import android.text.Html

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * The player's reading area: a Notes | Lyrics tab bar over the shown tab's content.
 * [tab] is the index of the shown tab (1 is Lyrics) and [onTab] selects one. The content surface
 * and the bottom button open the full view: [onOpenLyrics] on the Lyrics tab, [onOpenNotes] otherwise.
 */
@Composable
fun ColumnScope.PlayerReadingPreview(
    episode: Episode, curMedia: MediaPlayerBase?, tab: Int,
    onTab: (Int) -> Unit, onOpenNotes: () -> Unit, onOpenLyrics: () -> Unit,
) {
    // Only index 1 counts as Lyrics; 0 or any other value gets the notes label and action.
    val openDetails = stringResource(if (tab == 1) R.string.player_open_lyrics else R.string.player_open_details)
    val openAction = if (tab == 1) onOpenLyrics else onOpenNotes
    PrimaryTabRow(selectedTabIndex = tab) {
        // The list order fixes the tab indices, so Notes is 0 and Lyrics is 1, matching the checks
        // above.
        listOf(R.string.player_details_notes, R.string.lyrics_title).forEachIndexed { i, labelRes ->
            Tab(selected = tab == i, onClick = { onTab(i) }, text = { Text(stringResource(labelRes)) })
        }
    }
    // Keying on episode id and tab discards remembered state, such as scroll position, whenever
    // either one changes.
    key(episode.id, tab) {
        if (tab == 1)
            LyricsPreview(episode, curMedia, Modifier.weight(1f).fillMaxWidth(), onOpenFull = onOpenLyrics)
        else {
            // label/value sections of the episode's fields; fields without a value are left out
            val tags = tagLabels(episode.tags).joinToString(" · ")
            // Sections show in the order they are added, and addDetailSection skips any value that
            // is null or blank.
            val sections = buildList<Pair<Int, String>> {
                addDetailSection(R.string.archive_notes, episode.comment)
                addDetailSection(R.string.tags_label, tags)
                addDetailSection(R.string.lyrics_artist, episode.artist)
                addDetailSection(R.string.player_album, episode.album)
                // Album artist is left out when it equals the artist, so one name is not shown
                // twice.
                addDetailSection(R.string.player_album_artist, episode.albumArtist.takeIf { it != episode.artist })
                // Falls back to the episode's parent title when there is no feed or its title is
                // null.
                addDetailSection(R.string.player_source, episode.feed?.title ?: episode.parentTitle)
                // A duration of zero or less gives null, so the section is dropped.
                addDetailSection(R.string.player_duration, episode.duration.takeIf { it > 0 }?.let { durationStringAdapt(it) })
                // Uses the short description when the description is null or blank, then strips
                // HTML to plain text; if both are missing the result is empty and the section is
                // dropped.
                addDetailSection(R.string.description_label, Html.fromHtml(episode.description?.takeIf { it.isNotBlank() } ?: episode.shortDescription.orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString())
                // Marks are sorted ascending before formatting; with no marks the joined string is
                // empty and the section is skipped.
                addDetailSection(R.string.archive_bookmarks, episode.marks.sorted().joinToString(" · ") { durationStringAdapt(it.toInt()) })
                // Chapters with no title are skipped, and each remaining one gets its own line as
                // start time, two spaces, then title.
                addDetailSection(R.string.archive_chapters, episode.chapters.filter { !it.title.isNullOrBlank() }.joinToString("\n") { ch -> "${durationStringAdapt(ch.start.toInt())}  ${ch.title ?: ""}" })
            }
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth().clickable(
                    onClickLabel = openDetails, role = Role.Button, onClick = openAction),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)) {
                // the read-aloud controls lead the page (only when the episode has text to read)
                if (episode.hasReadableText) item { ReadEpisodeAloud(episode) }
                // The label resource id is a stable item key because each label is added at most
                // once.
                items(sections.size, key = { sections[it].first }) { i ->
                    val (labelRes, value) = sections[i]
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                        Text(stringResource(labelRes), color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleSmall)
                        Text(value, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
    // Repeats the surface's click action and label, so both open the same full view.
    OutlinedButton(onClick = openAction,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth().heightIn(min = 48.dp),
        shape = MaterialTheme.shapes.medium, contentPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(12.dp))
        Text(openDetails)
        // The weighted spacer takes the leftover width, keeping the icon and text at the start.
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * A text button that reads the episode aloud; shown only when the episode has readable text
 * ([hasReadableText]).
 */
@Composable
fun ReadEpisodeAloud(episode: Episode) {
    // Returns early for callers that use this directly, without their own readable-text check.
    if (!episode.hasReadableText) return
    // The action is built again only when a different episode is passed in.
    val open = remember(episode) { episodeInfoAction(episode, InteractionAction.READ_ARTICLE) }
    TextButton(onClick = open) { readAloudLabel() }
}

/**
 * One field's section for the player's Notes tab: appended only when it has a value (after trimming;
 * shows nothing when absent).
 */
private fun MutableList<Pair<Int, String>>.addDetailSection(labelRes: Int, value: String?) {
    // The trimmed value is stored, so a value of only whitespace adds nothing.
    value?.trim()?.takeIf { it.isNotEmpty() }?.let { add(labelRes to it) }
}
