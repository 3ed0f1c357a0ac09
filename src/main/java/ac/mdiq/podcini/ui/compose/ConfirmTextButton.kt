/*
 * Text button labelled by TextContent for the attrib; a tap removes that attrib from
 * commonConfirms.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

private class ConfirmTextButton(private val attrib: CommonConfirmAttrib) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(onClick = { commonConfirms.remove(attrib) }, content = { TextContent(attrib) })
    }
}
