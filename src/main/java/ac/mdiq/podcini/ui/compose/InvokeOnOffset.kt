/*
 * Adapts a no-argument tap callback to an Offset listener and ignores the tap position.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.geometry.Offset

class InvokeOnOffset(private val onTap: () -> Unit) : kotlin.Function1<Offset, Unit> {
    override fun invoke(p1: Offset) {
        onTap()
    }
}
