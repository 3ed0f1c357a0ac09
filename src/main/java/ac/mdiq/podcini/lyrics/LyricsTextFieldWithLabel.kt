/*
 * Shows a labelled outlined text field with no size modifier. It mirrors each edit directly into
 * the caller's string state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Single text field with a label, bound to [inputString].
 */
@Composable
fun LyricsTextFieldWithLabel(inputString: MutableState<String>, label: @Composable () -> Unit) {
    OutlinedTextField(
        value = inputString.value,
        onValueChange = { inputString.value = it },
        label = label
    )
}
