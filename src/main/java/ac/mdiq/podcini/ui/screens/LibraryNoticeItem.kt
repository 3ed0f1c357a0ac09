/*
 * Renders one notice row for a lazy list, with the message in a full-width surface that has
 * extra-large rounded corners. The row supplies the outer padding and the surface supplies the
 * shape and colour. The surface reports the same message as its content description, so
 * accessibility services read the text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * List item that shows [message] in a full-width rounded surface.
 */
@Composable
internal fun LazyItemScope.LibraryNoticeItem(message: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Passing onClick makes this the clickable Surface overload, but the lambda is empty, so a
        // tap has no effect. weight(1f) lets the surface take the whole row width left after
        // padding. It is the row's only child, so spacedBy adds no gap.
        Surface(
            onClick = {},
            modifier = Modifier.weight(1f).semantics { contentDescription = message },
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            Text(message)
        }
    }
}
