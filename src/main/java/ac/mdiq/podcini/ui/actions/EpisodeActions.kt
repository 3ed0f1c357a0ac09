/*
 * The actions a swipe or a menu runs on one episode (EpisodeAction): each has an id (stored in the
 * swipe settings), a label and performAction. NoAction stands for "not chosen yet" (a swipe then
 * opens the swipe settings instead), AddToQueue puts the episode at the back of the listening
 * session's queue, SetPlaybackState marks it played, RemoveDownload deletes its downloaded media,
 * SetRating opens the rating chooser for it and AddComment the editor of its comment (saved by
 * AddCommentLambda through AddCommentActionOptions).
 * onEpisode is the episode a multi-step action (a dialog, a combo) works on; ActionOptions draws
 * such an action's dialog (the list that runs the action shows it).
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.storage.database.SESSION_QUEUE_ID
import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.database.deleteMedia
import ac.mdiq.podcini.storage.database.editStored
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import ac.mdiq.podcini.storage.specs.EpisodeState
import ac.mdiq.podcini.ui.compose.ChooseRatingDialog
import ac.mdiq.podcini.ui.compose.CommentEditor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

abstract class EpisodeAction(val id: String, val title: Int) {
    abstract fun performAction(episode: Episode)

    @Composable
    open fun ActionOptions() {}

    companion object {
        var onEpisode: Episode? = null

        /** The actions a swipe can be set to, NoAction first. */
        val swipeActions: List<EpisodeAction> by lazy { listOf(NoAction(), AddToQueue(), SetPlaybackState(), RemoveDownload(), SetRating(), AddComment()) }

        fun byId(id: String?): EpisodeAction = swipeActions.firstOrNull { it.id == id } ?: swipeActions[0]
    }
}

class NoAction : EpisodeAction("NO_ACTION", R.string.select_none) {
    override fun performAction(episode: Episode) {}
}

class AddToQueue : EpisodeAction("ADD_TO_QUEUE", R.string.add_to_queue_label) {
    override fun performAction(episode: Episode) {
        runOnIOScope {
            val queue = realm.query(PlayQueue::class, "id == $0", SESSION_QUEUE_ID).first().find() ?: return@runOnIOScope
            addToQueue(listOf(episode), queue, EnqueueLocation.BACK)
        }
    }
}

class SetPlaybackState : EpisodeAction("SET_PLAY_STATE", R.string.archive_mark_played) {
    override fun performAction(episode: Episode) {
        runOnIOScope {
            editStored(episode) { it.setPlayStateFunction(EpisodeState.PLAYED, resetMediaPosition = true) }
        }
    }
}

class RemoveDownload : EpisodeAction("REMOVE_DOWNLOAD", R.string.delete_label) {
    override fun performAction(episode: Episode) {
        if (episode.downloaded) runOnIOScope { deleteMedia(episode) }
    }
}

class SetRating : EpisodeAction("SET_RATING", R.string.set_rating_label) {
    var showChooseRatingDialog by mutableStateOf(false)

    override fun performAction(episode: Episode) {
        onEpisode = episode
        showChooseRatingDialog = true
    }

    @Composable
    override fun ActionOptions() {
        val episode = onEpisode
        if (showChooseRatingDialog && episode != null) ChooseRatingDialog(listOf(episode)) { SetRatingExternalSyntheticLambda0(this, 0)() }
    }
}

class AddComment : EpisodeAction("ADD_COMMENT", R.string.add_comment) {
    var showEditComment by mutableStateOf(false)
    var editCommentText by mutableStateOf(TextFieldValue(""))

    override fun performAction(episode: Episode) {
        onEpisode = episode
        editCommentText = TextFieldValue(episode.comment)
        showEditComment = true
    }

    @Composable
    override fun ActionOptions() {
        if (showEditComment) Dialog(onDismissRequest = { showEditComment = false }) {
            Surface(shape = MaterialTheme.shapes.medium) {
                CommentEditor(editCommentText, { editCommentText = it }, remember { mutableStateOf(true) },
                    onCancel = { showEditComment = false }, onSave = AddCommentLambda(this, 0))
            }
        }
    }
}

/** Stores the comment edited in comment as the note of EpisodeAction.onEpisode. */
class AddCommentActionOptions(private val comment: AddComment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val episode = EpisodeAction.onEpisode ?: return
        editStored(episode) { it.setNote(comment.editCommentText.text) }
    }
}
