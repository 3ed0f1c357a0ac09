/*
 * Restarts PodciniTheme with the same theme, content and flags when Compose recomposes its group.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

class AppThemeLambda2(
    private val theme: AppThemes,
    private val content: ComposableLambdaImpl,
    changedFlags: Int,
    defaultFlags: Int,
) : (Composer, Int) -> Unit {
    private val flags: Byte = changedFlags.toByte()

    /**
     * Only zero versus nonzero matters here: a defaultFlags of 4 is passed on as 1, and 0 is
     * passed on as 0.
     */
    private val hasDefaults: Boolean = defaultFlags != 0

    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 forces the rerun.
        val `$force` = updateChangedFlags(flags.toInt() or 1)

        PodciniTheme(theme, content, composer, `$force`.toInt(), if (hasDefaults) 1 else 0)
    }
}
