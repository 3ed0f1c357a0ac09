/*
 * The parts of an episode shown under its details on the episode page (EpisodeScreen): its
 * caption cues while the page's Captions button has them shown (a tapped cue seeks the player that
 * plays the episode to it), reading its text aloud (speak now, or, for an episode without media,
 * render it to a file that becomes its media, through the TTS action button), its note (the
 * comment, edited in CommentEditor and saved by saveEpisodeNote), its bookmarks (the marked
 * positions), its chapters, its clips and its todos (added in TodoDialog, ticked off or removed in
 * place). A part with nothing in it shows only its heading, or nothing for bookmarks, chapters
 * and clips.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Todo
import ac.mdiq.podcini.storage.utils.durationStringAdapt
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ActionButtonLambda2
import ac.mdiq.podcini.ui.actions.ActionButtonLambda4
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.screens.CaptionCueSeekAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import studio.beldavan.podcini.R

@Composable
fun EpisodeScreenParts(episode: Episode, showCaptions: Boolean = false) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showCaptions) {
            // a tapped cue seeks the player that plays this episode (none: nothing happens)
            val player = theatres.firstNotNullOfOrNull { t -> t.mPlayerFlow.value?.takeIf { it.curMediaFlow.value?.id == episode.id } }
            for (cue in episode.captionCues) Text(listOfNotNull(cue.speaker, cue.text).joinToString(": "),
                modifier = Modifier.fillMaxWidth().clickable(onClick = CaptionCueSeekAction(player, cue, episode)),
                style = MaterialTheme.typography.bodyMedium)
        }

        if (episode.hasReadableText) {
            // speak now, or render to a file: the TTS button of the episode
            val ttsButton = remember(episode.id) { ActionButton(episode, ButtonTypes.TTS) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { ActionButtonLambda2(ttsButton, 0).invoke() }) { Text(stringResource(R.string.TTS_now)) }
                // the rendered file becomes the episode's media: offered only to an episode without media
                if (ActionButton.defaultType(episode) == ButtonTypes.NULL)
                    TextButton(onClick = { ActionButtonLambda4(ttsButton, 0).invoke() }) { Text(stringResource(R.string.playback_tts)) }
                val progress = ttsButton.processing.intValue
                if (progress >= 0) Text("$progress%")
            }
        }

        // the note
        val editNote = remember { mutableStateOf(false) }
        Heading(R.string.archive_notes)
        if (episode.comment.isNotBlank()) Text(episode.comment, style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { editNote.value = true }) { Text(stringResource(R.string.archive_add_note)) }
        if (editNote.value) {
            val note = remember { mutableStateOf(TextFieldValue(episode.comment)) }
            val showComments = remember { mutableStateOf(true) }
            Dialog(onDismissRequest = { editNote.value = false }) {
                Surface(shape = MaterialTheme.shapes.medium) {
                    CommentEditor(note.value, { note.value = it }, showComments,
                        onCancel = { editNote.value = false },
                        onSave = { runOnIOScope { saveEpisodeNote(episode, note) } })
                }
            }
        }

        if (episode.marks.isNotEmpty()) {
            Heading(R.string.archive_bookmarks)
            Text(episode.marks.sorted().joinToString(" · ") { durationStringAdapt(it.toInt()) }, style = MaterialTheme.typography.bodyMedium)
        }

        if (episode.chapters.isNotEmpty()) {
            Heading(R.string.archive_chapters)
            for (ch in episode.chapters) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(durationStringAdapt(ch.start.toInt()))
                ChapterTitleText(ch).invoke()
            }
        }

        if (episode.clips.isNotEmpty()) {
            Heading(R.string.clips)
            // a clip is the name of its file in the clips folder
            for (c in episode.clips) Text(c.substringBefore("."))
        }

        // the todos
        val newTodo = remember { mutableStateOf<Todo?>(null) }
        Heading(R.string.todo_title)
        for (todo in episode.todos) Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = todo.completed, onCheckedChange = { checked ->
                upsertBlk(episode) { e -> e.todos.firstOrNull { it.id == todo.id }?.let { TodoAndTranscriptLambda(mutableStateOf(checked), null).invoke(this, it) } }
            })
            Text(todo.title, modifier = Modifier.weight(1f))
            IconButton(onClick = { upsertBlk(episode) { e -> e.todos.firstOrNull { it.id == todo.id }?.let { RemoveEpisodeTodo(it).invoke(this, e) } } }) {
                Icon(Icons.Filled.Close, contentDescription = "remove todo")
            }
        }
        TextButton(onClick = { newTodo.value = Todo().apply { id = System.currentTimeMillis() } }) { Text(stringResource(R.string.todo_note)) }
        newTodo.value?.let { ShowTodoDialog(episode, it) { newTodo.value = null }.invoke() }
    }
}

@Composable
private fun Heading(labelRes: Int) {
    Text(stringResource(labelRes), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}
