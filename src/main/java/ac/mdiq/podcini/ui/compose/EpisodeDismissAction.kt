/*
 * Click handler that closes the bottom sheet by clearing its flag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class EpisodeDismissAction(val openBottomSheet: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        openBottomSheet.value = false
    }
}
