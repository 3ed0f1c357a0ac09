/*
 * Composable confirmation text asking whether to remove the clip named by the string in the shared
 * state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class RemoveClipQuestionText(private val state: MutableState<Any?>): @Composable () -> Unit  {
    @Composable
    override fun invoke() {
        // Only the part before the first dot is shown, so "clip1.mp3" becomes "clip1"; a name with
        // no dot is shown whole.
        Text(stringResource(R.string.ask_remove_clip, (state.value as String).substringBefore(".")))
    }
}
