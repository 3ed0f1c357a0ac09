/*
 * Value callback with two uses: kind 0 writes the received value as a string into a MutableState,
 * and other kinds set autoDownloadChecked on an OnlineFeedVM.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState

private class OnlineFeedLambda(private val captured: Any, private val kind: Byte) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0.toByte() -> (captured as MutableState<String>).value = p1 as String
            else -> (captured as OnlineFeedVM).autoDownloadChecked = p1 as Boolean
        }
    }
}
