/*
 * Renders a text button labelled with the stop string which, when tapped, calls the onOK callback
 * of the message attributes passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal class CommonMessageOkButton(private val attrib: CommonMessageAttrib) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the click is delegated, so what the button does depends entirely on the attrib's
        // onOK.
        TextButton(onClick = { attrib.onOK() }) { Text(stringResource(R.string.stop)) }
    }
}
