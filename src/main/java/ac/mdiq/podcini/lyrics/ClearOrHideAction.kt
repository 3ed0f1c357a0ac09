/*
 * Resets one shared Compose state chosen by classId: 0 writes an empty string, and any other value
 * writes false.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

/*
Clears a text state (classId 0) or sets a flag state to false.
 */
internal class ClearOrHideAction(
    private val state: MutableState<*>,
    private val classId: Byte,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The casts are unchecked, so callers must pair classId 0 with a String state and every
        // other id with a Boolean state.
        when (classId) {
            //clear
            (0).toByte() -> (state as MutableState<String>).value = ""

            //hide
            else -> (state as MutableState<Boolean>).value = false
        }
    }
}
