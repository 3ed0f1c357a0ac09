/*
 * Shows two single-line outlined text fields stacked from the top-left, labelled by
 * queryFieldLabel and textFieldLabel. The first field is bound to queryState through
 * UpdateQueryAction with id 0, and the second is bound to textState through UpdateTextAction.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/*
Single-line editor fields for the two given text states.
 */
internal class LyricsEditorContent(
    private val queryState: MutableState<String>,
    private val textState: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Each change handler is remembered without keys, so it is created once for its slot
            // and keeps writing to the state it was first built with.
            OutlinedTextField(queryState.value, remember { UpdateQueryAction(queryState, 0) }, label = queryFieldLabel, singleLine = true)
            OutlinedTextField(textState.value, remember { UpdateTextAction(textState) }, label = textFieldLabel, singleLine = true)
        }
    }
}
