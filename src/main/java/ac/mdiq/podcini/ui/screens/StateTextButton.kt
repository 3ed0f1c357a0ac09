/*
 * Shows a text button that resets the given nullable state to null when pressed.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

@Composable
fun StateTextButton(state: MutableState<String?>) {
    // The label comes from the platform's android.R.string.cancel, not an app string, so no app
    // resource is needed for it.
    TextButton(onClick = { state.value = null }, content = { Text(stringResource(android.R.string.cancel)) })
}
