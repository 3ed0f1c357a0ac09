/*
 * Lays out a confirm dialog's body: the message text on top, then an optional neutral button that
 * calls the attrib's onNeutral.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

private class ConfirmDialogContent(val attrib: CommonConfirmAttrib) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The message sits in its own scrolling column, so a long message scrolls while the
            // neutral button below stays in the outer column.
            Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(attrib.message)
            }
            // A resource id of zero or below means no neutral button is drawn, so neutralRes
            // doubles as the on/off flag.
            if (attrib.neutralRes > 0) TextButton(onClick = { attrib.onNeutral?.invoke() }) { Text(stringResource(attrib.neutralRes)) }
        }
    }
}
