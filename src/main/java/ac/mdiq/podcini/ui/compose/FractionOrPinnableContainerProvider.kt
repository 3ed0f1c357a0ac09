/*
 * Two unrelated value providers share one no-argument function and are chosen by a byte tag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.modifiers.SelectionController
import kotlin.ranges.coerceIn

// kind 0: turns a percentage into a fraction between 0 and 1;
// otherwise returns the selection controller's pinnable container
class FractionOrPinnableContainerProvider(val value: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        // The value is clamped before dividing, so 150 gives 1.0, -5 gives 0.0 and 37 gives 0.37.
        0 -> (value as Int).coerceIn(0, 100) / 100.0f
        else -> (value as SelectionController).params.pinnableContainer
    }
}
