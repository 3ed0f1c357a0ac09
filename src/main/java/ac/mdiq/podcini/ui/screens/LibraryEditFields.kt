/*
 * Lays out two text fields and a kind picker in a column spaced 12 dp apart, each bound two-way to
 * its own string state owned by the caller. Every edit writes straight back into that state, which
 * recomposes the fields with the new value.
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

class LibraryEditFields(private val first: MutableState<String>, private val second: MutableState<String>, private val kind: MutableState<String>) {
    @Composable
    operator fun invoke() {
        Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The field only shows first.value, so typed text appears only because
                // onValueChange stores it; without that write edits would be dropped.
                OutlinedTextField(
                    value = first.value,
                    onValueChange = { it: String -> first.value = it },
                    label = {}
                )
                OutlinedTextField(
                    value = second.value,
                    onValueChange = { it: String -> second.value = it },
                    label = {}
                )
                // The picker gets the current kind and false, and its callback stores the chosen
                // kind back.
                KindPicker(kind.value, false) { it: String -> kind.value = it }
            }
    }
}
