/*
 * Holds a horizontal divider's modifier, thickness, color and flags so the runtime can replay the
 * HorizontalDivider call through invoke with a Composer.
 */
package androidx.compose.material3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HorizontalDividerInvoker(private val modifier: Modifier, private val thickness: Float,
                               private val color: Long, private val changedFlags: Int, private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * The stored changedFlags, with their lowest bit set, go through updateChangedFlags before the
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) { HorizontalDivider(modifier, thickness, color, composer, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
