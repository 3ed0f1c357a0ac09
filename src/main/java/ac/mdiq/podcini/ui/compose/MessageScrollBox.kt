/*
 * Shows a message attrib's text inside a vertically scrolling box, so long messages can scroll
 * instead of being cut off.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MessageScrollBox(private val attrib: CommonMessageAttrib) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rememberScrollState keeps the scroll position across recompositions.
        Box(modifier = Modifier.verticalScroll(rememberScrollState())) { Text(attrib.message) }
    }
}
