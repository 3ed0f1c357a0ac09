/*
 * Builds the Compose option sheet for an episode's combo actions. With a callback it shows a fixed
 * library-actions title; without one it shows tabs that set the action group. The chosen tab is
 * saved per episode and picks what Combo.actions draws. The Library tab also adds disclosures
 * below the actions.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.ui.compose.EpisodeActionGroup
import ac.mdiq.podcini.ui.compose.EpisodeActionTabs
import ac.mdiq.podcini.ui.compose.EpisodeDisclosure
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class ComboActionOptionsContent(private val callback: (() -> Unit)?, private val combo: Combo) {
    @Composable
    operator fun invoke() {
        // Throws if EpisodeAction.onEpisode is null, so this must only be invoked after an episode
        // has been set there.
        val episode = EpisodeAction.onEpisode!!
        val hasCallback = callback != null
        // The initial-tab initializer is rebuilt only when callback presence changes.
        val initialTab = remember(hasCallback) { ComboActionGroupStateInit(hasCallback) }

        // Keyed on episode.id, so a different episode starts from the initial tab, while the same
        // episode keeps its tab across recreation.
        var selectedTab by rememberSaveable(episode.id, init = initialTab)
        Column {
            if (hasCallback) {
                Text(text = stringResource(R.string.episode_library_actions), modifier = Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
            } else EpisodeActionTabs(selectedTab) { selectedTab = it }

            // a new scroll column for every selected tab
            key(selectedTab) {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Combo.actions(hasCallback, episode, callback, combo, selectedTab)
                    if (selectedTab == EpisodeActionGroup.Library) {
                        if (hasCallback) {
                            // The archive schedule is offered only with a callback; files history
                            // always shows.
                            EpisodeDisclosure(R.string.archive_schedule) { ComboArchiveScheduleContent(hasCallback, episode, callback, combo)() }
                        }
                        EpisodeDisclosure(R.string.episode_files_history) { ComboFilesHistoryContent(hasCallback, episode, callback, combo)() }
                    }
                }
            }
        }
    }
}
