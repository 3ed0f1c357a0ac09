/*
 * Single-line text field bound to the text state. It is marked as an error, with supporting text,
 * when the text is non-blank but lineNumber is null.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.text.isBlank

internal class LyricsPanelLambda29(val lineNumber: Int?, val text: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // The setter is remembered without keys, so it keeps writing to the text holder captured
        // on first composition.
        val onValueChange = remember {
            { text2: String -> text.value = text2 }
        }
        OutlinedTextField(value = text.value, onValueChange = onValueChange,
            label = LyricsPanelComposables.lambda512087298,
            supportingText = if (!text.value.isBlank() && lineNumber == null) LyricsPanelComposables.lambda380373359 else null,
            isError = !text.value.isBlank() && lineNumber == null,
            singleLine = true)
    }
}
