/*
 * Sets a shared Boolean state and clears it around an optional synchronous block. A null block
 * just toggles it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

// Keeps the flag set while the optional block runs
class RunWithBusyFlag(private val flag: MutableState<Boolean>, private val block: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        flag.value = true
        block?.invoke()
        flag.value = false
    }
}
