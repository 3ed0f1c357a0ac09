package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.AddComment
import ac.mdiq.podcini.ui.actions.AddTodo
import ac.mdiq.podcini.ui.actions.EpisodeAction
import ac.mdiq.podcini.ui.actions.SetDueDate
import ac.mdiq.podcini.ui.actions.SetPlaybackState
import ac.mdiq.podcini.ui.actions.Shelve
import ac.mdiq.podcini.ui.actions.Timer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * Called as a composable body; it only holds the values that the content closure reads.
 */
class ArchiveUiKtExternalSyntheticLambda45(
    private val actions: Lazy<List<EpisodeAction>>,
    private val scheduleMode: MutableState<Boolean>,
    private val showActions: MutableState<Boolean>,
    private val episode: Lazy<Episode>
) : (Composer, Int) -> Unit {
    // Scrollable column listing the episode actions of the current mode
    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(
                stringResource(if (scheduleMode.value) R.string.archive_schedule else R.string.archive_organize),
                style = MaterialTheme.typography.titleLarge
            )
            // The filter runs again on every composition and reads scheduleMode, so changing the
            // mode swaps the list. For example, with scheduleMode true a Timer action is kept and
            // a Shelve action is dropped. Actions of any other type never appear in either mode.
            val shown = actions.value.filter { action ->
                if (scheduleMode.value) action is SetPlaybackState || action is SetDueDate || action is Timer
                else action is AddComment || action is Shelve || action is AddTodo
            }
            for (action in shown) {
                // The shared EpisodeAction.onEpisode is set to this episode before every enabled()
                // check, so each check in the loop sees the same episode.
                EpisodeAction.onEpisode = episode.value
                if (action.enabled()) {
                    // The handler is remembered with the two states, the action and the episode as
                    // keys, so recomposition reuses it until one of those keys changes.
                    val onClick = remember(showActions, scheduleMode, action, episode) {
                        ArchiveUiLambda44(action, showActions, scheduleMode, episode, 0.toByte())
                    }
                    EpisodeActionRow(action.title, action.iconRes) { onClick() }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled into a (Composer, Int) function
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
