/*
 * Holds one fixed set of PlayerUtility arguments in an object whose composable invoke can be
 * passed around and called inside any composition; the arguments are fixed at construction, so
 * different values need a new instance.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-invokes [PlayerUtility] with the captured arguments.
 */
class ArchivePlayerUtilityContent(
    private val modifier: Modifier,
    private val label: String,
    private val iconRes: Int?,
    private val secondary: String,
    private val enabled: Boolean,
    private val active: Boolean,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        PlayerUtility(modifier, label, iconRes, secondary, enabled, active, onClick)
    }
}
