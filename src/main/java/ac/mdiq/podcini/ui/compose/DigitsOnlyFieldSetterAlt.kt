/*
 * Same rule as DigitsOnlyFieldSetter: empty or Int-parsable text is stored, and all else is
 * ignored.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class DigitsOnlyFieldSetterAlt(private val field: MutableState<String>) : (String) -> Unit {
    override fun invoke(v: String) {
        if (v.isEmpty() || v.toIntOrNull() != null) field.value = v
    }
}
