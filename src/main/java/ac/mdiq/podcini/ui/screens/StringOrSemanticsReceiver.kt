/*
 * Selects by variant between returning a given string unchanged and accepting a semantics receiver
 * without using it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private class StringOrSemanticsReceiver(val variant: Byte) : Function1<Any, Any?> {
    override operator fun invoke(value: Any): Any? = when(variant) {
        0.toByte() -> {
            // A value of the wrong type throws ClassCastException.
            value as String

            value
        }
        else -> {
            value as SemanticsPropertyReceiver

            Unit
        }
    }
}
