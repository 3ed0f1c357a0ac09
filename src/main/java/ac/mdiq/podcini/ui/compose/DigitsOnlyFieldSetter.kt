/*
 * Text field setter that keeps only empty input or input that parses as an Int.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class DigitsOnlyFieldSetter(private val field: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // toIntOrNull accepts a leading sign, so "-3" passes, but a number beyond Int range is
        // dropped.
        if (it.isEmpty() || it.toIntOrNull() != null) field.value = it
    }
}
