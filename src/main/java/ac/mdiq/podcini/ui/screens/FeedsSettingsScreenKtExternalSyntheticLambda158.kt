/*
 * Writes the argument into the captured state: a String for variant 0 and a LayoutCoordinates for
 * any other variant, so one class serves both text input and layout callbacks.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class FeedsSettingsScreenKtExternalSyntheticLambda158(private val state: MutableState<*>, private val variant: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = state as MutableState<Any?>
        when (variant.toInt()) {
            0 -> {
                val text = p1 as String
                target.value = text
            }
            else -> target.value = p1 as LayoutCoordinates
        }
        return Unit
    }
}
