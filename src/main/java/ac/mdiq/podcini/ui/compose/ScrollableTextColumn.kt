/*
 * Wraps a plain string in a composable that shows it in a top- and start-aligned column, which
 * scrolls vertically when the text is taller than the space it gets.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

class ScrollableTextColumn(private val text: String) {
    operator fun invoke(): @Composable () -> Unit = {
        val scrollState = rememberScrollState()
        Column(modifier = Modifier.verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = text)
        }
    }
}
