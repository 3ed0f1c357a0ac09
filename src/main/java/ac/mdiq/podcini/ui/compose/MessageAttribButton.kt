/*
 * Shows a text button whose content comes from MessageButtonContentLambda; the click action is
 * remembered per attrib, so passing a new attrib rebuilds it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class MessageAttribButton(private val attrib: CommonMessageAttrib) {
    @Composable
    operator fun invoke() {
        val action = remember(attrib) {
            {
                when (attrib.action) {
                    else -> {}
                }
            }
        }

        TextButton(onClick = action, content = { MessageButtonContentLambda().invoke() })
    }
}
