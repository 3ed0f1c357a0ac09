/*
 * Resets one piece of UI state chosen by classId. With 0 it empties the draft text, with 1 it
 * turns editing off, and with any other value it runs the view holder's reset block.
 */
package ac.mdiq.podcini.lyrics

import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder

private class LyricsPanelResetAction(private val arg0: Any, private val classId: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val draftText = arg0 as androidx.compose.runtime.MutableState<String>
                draftText.value = ""
            }
            1.toByte() -> {
                val editing = arg0 as androidx.compose.runtime.MutableState<Boolean>
                editing.value = false
            }
            else -> {
                val playerState = arg0 as ViewFactoryHolder<View>
                // The holder passes its own typedView, so the reset acts on the view the holder
                // currently shows.
                playerState.resetBlock.invoke(playerState.typedView)
            }
        }
    }
}
