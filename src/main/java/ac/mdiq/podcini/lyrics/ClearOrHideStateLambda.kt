/*
 * Resets a Compose state when invoked: kind 0 empties it as a string, and any other kind sets it
 * to false as a boolean.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class ClearOrHideStateLambda(private val stateRef: MutableState<*>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0.toByte() -> (stateRef as MutableState<String>).value = ""
            else -> (stateRef as MutableState<Boolean>).value = false
        }
    }
}
