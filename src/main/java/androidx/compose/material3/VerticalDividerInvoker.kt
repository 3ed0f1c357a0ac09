/*
 * Keeps a vertical divider's arguments and repeats the VerticalDivider call whenever the runtime
 * invokes it with a Composer.
 */
package androidx.compose.material3

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class VerticalDividerInvoker(private val modifier: Modifier, private val thickness: Float,
                             private val color: Long, private val changedFlags: Int, private val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    /**
     * The lowest bit of the stored changedFlags is set before updateChangedFlags runs.
     */
    override fun invoke(composer: Composer, changed: Int) { VerticalDivider(modifier, thickness, color, composer, updateChangedFlags(changedFlags or 1), defaultFlags) }
}
