/*
 * Renders one exported song as a list row: its title (or its path when the title is blank), its
 * path, its tag labels, a status line and a pick button. items maps the row position to a song
 * index, and that index i is the key used for songs, selected, completed, matches and pick. The
 * status comes from completed first, then from the episode chosen in selected, and then from the
 * match candidates.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.FileTagValues
import ac.mdiq.podcini.storage.model.visibleTags
import ac.mdiq.podcini.storage.tags.RetroImportSession
import ac.mdiq.podcini.storage.tags.RetroMatch
import ac.mdiq.podcini.storage.tags.RetroTagExport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

/** One export song row of the retro import dialog, by its index into [items]. */
internal class RetroImportSongItem(
    private val items: List<Int>,
    private val export: RetroTagExport,
    private val session: MutableState<RetroImportSession>,
    private val onChange: (RetroImportSession) -> Unit,
    private val matches: MutableState<List<RetroMatch>>,
    private val busy: MutableState<Boolean>,
    private val pick: MutableState<Int?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // For example, with items = [4, 9], row index 1 shows song 9.
        val i = items[index]
        val song = export.songs[i]
        // The realm query runs on every recomposition of this row; episode is null when i has no
        // selection or the stored id finds no episode.
        val episode = session.value.selected[i]?.let { realm.query(Episode::class, "id == $0", it).first().find() }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(song.title.ifBlank { song.path }, style = MaterialTheme.typography.titleSmall)
            Text(song.path, style = MaterialTheme.typography.bodySmall)
            val values = FileTagValues(song.genres, song.moods, song.tags)
            // The tag lines depend on the session's split and nested flags, so toggling those
            // options changes the labels in every row.
            val paths = values.paths(session.value.split, session.value.nested)
            for (tag in visibleTags(paths)) {
                Text(tagLabel(tag), style = MaterialTheme.typography.bodySmall)
            }
            when {
                // completed is tested first, so a finished song shows done even if it is still in
                // selected.
                i in session.value.completed -> Text(stringResource(R.string.file_tags_retro_done))
                episode == null -> {
                    // A song with no match entry gets an empty list; 2 or more candidates show
                    // ambiguous, while 0 or 1 show unmatched.
                    val candidates = matches.value.firstOrNull { it.index == i }?.candidates.orEmpty()
                    Text(stringResource(
                        if (candidates.size > 1) R.string.file_tags_retro_ambiguous
                        else R.string.file_tags_retro_unmatched
                    ))
                }
                else -> Row(verticalAlignment = Alignment.CenterVertically) {
                    // The box is always drawn checked, so any change unchecks it; i is removed
                    // from selected, and the next render shows the ambiguous or unmatched text.
                    Checkbox(true, onCheckedChange = {
                        onChange(session.value.copy(selected = session.value.selected - i))
                    })
                    Text(episode.fileUrl.orEmpty(), modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            if (i !in session.value.completed) {
                // pick receives the song index i, not the row position. The button is hidden for
                // completed songs and disabled while busy.
                TextButton(onClick = { pick.value = i }, enabled = !busy.value) {
                    Text(stringResource(R.string.file_tags_retro_pick))
                }
            }
            HorizontalDivider()
        }
    }
}
