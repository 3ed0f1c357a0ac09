/*
 * OK button that validates and then applies the trimmed text of a shared string state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class TextInputConfirmButton(val isValid: (String) -> Boolean, val onApply: (String) -> Unit, val text: MutableState<String>) {
    @Composable
    operator fun invoke() {
        // Both the enabled check and onApply use the trimmed value, so "  abc  " is validated and
        // applied as "abc".
        TextButton(
            { onApply(text.value.trim()) },
            enabled = isValid(text.value.trim())
        ) { Text(stringResource(R.string.okay)) }
    }
}
