/*
 * Shows an OK button that calls the message's onHide callback when clicked; if onHide is null,
 * clicking does nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun CommonMessageTextButton(attrib: CommonMessageAttrib) {
    TextButton(onClick = {
        attrib.onHide?.invoke()
    }) { Text(text = stringResource(android.R.string.ok)) }
}
