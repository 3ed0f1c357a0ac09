/*
 * Renders a name field and a description field in a column, each reading from and writing back to
 * its own string state, so the caller sees every edit through the states it passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// Column content with two single-line text fields bound to the given states.
class PlaylistControlsKtExternalSyntheticLambda48(
    @JvmField val nameState: MutableState<String>,
    @JvmField val descriptionState: MutableState<String>
) {

    /**
     * The column scope is not used; both fields stack in the caller's column, each filling its
     * width and kept to one line.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Name") },
            singleLine = true
        )
        OutlinedTextField(
            value = descriptionState.value,
            onValueChange = { descriptionState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Description") },
            singleLine = true
        )
    }
}
