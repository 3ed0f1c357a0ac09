/*
 * Wraps a click callback as a composable that draws a text button labelled with the platform's OK
 * string and runs the callback when tapped.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class EpisodesTextButtonLambda(val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { onClick() }) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
