/*
 * Renders a Save text button for the episode's media-location form, wiring its click to a handler
 * that receives the episode, the four field states, the name state and the onClick callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.R
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

class PlaylistControlsLambda77(
    private val episode: Episode,
    private val name: MutableState<String>,
    private val first: MutableState<String>,
    private val second: MutableState<String>,
    private val third: MutableState<String>,
    private val fourth: MutableState<String>,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The button is enabled when name is blank or enabled is true; for example, with name
        // "abc" and enabled false it stays greyed out.
        TextButton(
            onClick = PlaylistControlsLambda94(episode, first, second, third, fourth, name, onClick, enabled), enabled = (name.value.isBlank() || enabled), content = {
            Text(stringResource(R.string.save))
        })
    }
}
