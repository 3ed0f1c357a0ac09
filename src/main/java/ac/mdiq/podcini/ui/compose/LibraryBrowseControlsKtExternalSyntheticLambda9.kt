/*
 * Runs one of two no-argument actions on the captured target, chosen by kind.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Shared lambda body; kind selects which one runs on the captured target
class LibraryBrowseControlsKtExternalSyntheticLambda9(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : () -> Any? {
    public override fun invoke(): Any? {
        when (kind.toInt()) {
            // Kind 0 needs a LibraryFilter target and returns new observable state holding its
            // encoded form.
            0 -> return mutableStateOf((target as LibraryFilter).encode())
            else -> {
                (target as MutableState<Boolean>).value = false
                // Every nonzero kind lands here after clearing the boolean state.
                return Unit
            }
        }
    }
}
