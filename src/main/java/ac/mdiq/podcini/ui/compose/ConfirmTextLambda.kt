/*
 * Renders the confirm label from the attrib's string resource as a Text, for use as content that
 * takes a RowScope receiver.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ConfirmTextLambda(private val attrib: CommonConfirmAttrib) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(attrib.confirmRes))
    }
}
