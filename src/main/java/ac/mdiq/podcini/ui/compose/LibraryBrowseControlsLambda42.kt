/*
 * Sets a shared Boolean state: handler 0 sets it to true and any other handler sets it to false.
 * Two instances with different handlers therefore act as an open and close pair.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class LibraryBrowseControlsLambda42(
    val state: MutableState<Boolean?>,
    val handler: Byte,
) : () -> Unit {
    override fun invoke() {
        when (handler.toInt()) {
            0 -> {
                state.value = true
                return
            }

            else -> {
                state.value = false
                return
            }
        }
    }
}
