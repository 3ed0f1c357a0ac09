/*
 * Re-invokes ErrorSnackbarHost with the captured modifier and action, which makes it usable as a
 * recomposition callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorSnackbarSyntheticLambda0(
    val modifier: Modifier,
    val action: () -> Unit,
    changedBits: Int,
    defaultsSet: Int
) : (Composer, Int) -> Unit {
    val changedBits: Byte = changedBits.toByte()
    /**
     * Any nonzero defaults value becomes true and is passed on as 1, so for example 6 arrives as
     * 1.
     */
    val defaultsSet: Boolean = defaultsSet != 0
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused. The stored bits get bit 0 set before updateChangedFlags.
        ErrorSnackbarHost(modifier, action, composer, updateChangedFlags(changedBits.toInt() or 1), if (defaultsSet) 1 else 0)
    }
}
