/*
 * Zero-argument callback chosen by classId. With 0 it sets an integer state to 3. Any other id
 * clears the boolean flag and then navigates to the download transfers screen.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.DownloadTransfers
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class EpisodesNavLambda(private val state: MutableState<Boolean>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (state as MutableIntState).intValue = 3
            else -> {
                state.value = false
                navTo(DownloadTransfers)
            }
        }
    }
}
