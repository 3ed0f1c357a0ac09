/*
 * Renders a scrollable, selectable group of episode-cleanup choices bound to episodeCleanupState,
 * which stores each option's num as a string; when the stored value is "0", an hours editor that
 * writes to hoursState appears below the choices.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.ui.compose.NumberEditor
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class NetworkStorageLambda18(private val episodeCleanupState: MutableState<String>, private val hoursState: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).selectableGroup()) {
            EpisodeCleanupOptions.entries.forEach {
                val label = stringResource(it.res)
                // Selection compares strings, so an option whose num is 5 is selected only when
                // the state holds exactly "5".
                val selected = episodeCleanupState.value == it.num.toString()
                // Keying remember on the option's ordinal keeps one stable click lambda per option
                // across recompositions.
                val onSelect = remember(it.ordinal) { { episodeCleanupState.value = it.num.toString() } }
                SettingsChoice(label, selected, onSelect)
            }
            // A value of 0 means the cleanup delay is given in hours
            if (episodeCleanupState.value == "0") {
                // A blank or non-numeric hours value falls back to 0, so the editor always
                // receives an integer.
                val hours = hoursState.value.toIntOrNull() ?: 0
                NumberEditor(hours, stringResource(R.string.ui_hours), modifier = Modifier.fillMaxWidth()) { value ->
                    hoursState.value = value.toString()
                }
            }
        }
    }
}
