/*
 * OK button bound to one message attrib, labelled with the platform's ok string. A tap removes
 * that attrib from the shared commonMessages collection.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private class AttribTextButton(private val attrib: CommonMessageAttrib) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = { commonMessages.remove(attrib) }, content = { Text(stringResource(android.R.string.ok)) } )
    }
}
