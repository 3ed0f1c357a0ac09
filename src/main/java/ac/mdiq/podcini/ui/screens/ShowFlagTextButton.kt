/*
 * Text button, labelled with the add-tags string, that sets a shared Boolean state to true when
 * clicked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class ShowFlagTextButton(private val state : MutableState<Boolean>) {
    @Composable
    fun Content() {
        // Remembering the click lambda keyed on state lets recompositions reuse it, and a
        // different state object gets a new lambda.
        val onClick = remember(state) { { state.value = true } }
        TextButton(onClick) { Text(stringResource(R.string.add_tags)) }
    }
}
