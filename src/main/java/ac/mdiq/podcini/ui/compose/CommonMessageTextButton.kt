/*
 * Shows an OK button that calls the message's onOK callback when clicked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun CommonMessageTextButton(attrib: CommonMessageAttrib) {
    TextButton(onClick = {
        attrib.onOK()
    }) { Text(text = stringResource(android.R.string.ok)) }
}
