/*
 * A composable text button whose click removes the episode's clips named by the string held in a
 * shared state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ClipRemoveButton(private val episode: Episode, private val state: MutableState<Any?>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast needs the state to hold a non-null String at click time, because null or any
        // other type throws ClassCastException.
        TextButton(onClick = { episode.removeClips(state.value as String, false) }) { Text(stringResource(R.string.cancel)) }
    }
}
