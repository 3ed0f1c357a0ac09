/*
 * Lays out a form of two outlined text fields and a KindPicker, each bound both ways to a
 * MutableState the caller owns. The column spaces the controls 12dp apart and aligns them to the
 * start edge. The class stores no values itself, so the caller reads the three states whenever it
 * needs the entered text and selected kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.KindPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class LibraryFormColumn(
    private val state: MutableState<String>,
    private val state1: MutableState<String>,
    private val state2: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
            content = {
                OutlinedTextField(
                    value = state.value,
                    onValueChange = { state.value = it },
                    label = firstFieldLabel,
                )
                OutlinedTextField(
                    value = state1.value,
                    onValueChange = { state1.value = it },
                    label = secondFieldLabel,
                )
                KindPicker(
                    state2.value,
                    false,
                    { state2.value = it },
                )
            },
        )
    }
}
