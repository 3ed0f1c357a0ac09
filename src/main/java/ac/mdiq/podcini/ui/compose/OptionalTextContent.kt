/*
 * Shows a string resource as Text only when textRes is nonzero, otherwise emits nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class OptionalTextContent(private val textRes: Int) {
    operator fun invoke(): @Composable () -> Unit = {
        if (textRes != 0) Text(stringResource(textRes))
    }
}
