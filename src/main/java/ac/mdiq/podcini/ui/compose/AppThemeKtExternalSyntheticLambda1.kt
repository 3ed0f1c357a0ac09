/*
 * Keeps the arguments of one PodciniTheme call so the Compose runtime can rerun it with a fresh
 * Composer, passing the same theme and content back each time.
 */
package ac.mdiq.podcini.ui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes PodciniTheme with the captured theme, content and flags
@SuppressLint("RestrictedApi")
class AppThemeKtExternalSyntheticLambda1(
    val themes: AppThemes,
    val impl: ComposableLambdaImpl,
    changedFlags: Int,
    defaultFlag: Int
) : Function2<Composer?, Int, Unit> {
    val flags: Byte = changedFlags.toByte()
    /**
     * Any nonzero defaultFlag becomes true and is passed back as exactly 1.
     */
    val flag: Boolean = defaultFlag != 0

    override fun invoke(p1: Composer?, p2: Int) {
        // The incoming p2 is ignored; the stored flags always get bit 1 set before
        // updateChangedFlags.
        return PodciniTheme(themes, impl, p1, updateChangedFlags(flags.toInt() or 1), if (flag) 1 else 0)
    }
}
