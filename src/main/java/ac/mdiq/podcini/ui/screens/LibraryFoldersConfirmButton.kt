/*
 * Returns a composable OK text button that clears the given flag when clicked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

private fun libraryFoldersConfirmButton(
    state: MutableState<Boolean>,
): @Composable () -> Unit = {
    TextButton(onClick = { state.value = false }) {
        Text(stringResource(android.R.string.ok))
    }
}
