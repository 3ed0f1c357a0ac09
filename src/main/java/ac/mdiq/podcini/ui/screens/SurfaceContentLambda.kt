/*
 * Draws a compact banner: a full-width rounded surface in the secondary colour holding a small
 * filter icon and a line of text. The class acts as a composable function object. Callers supply
 * the modifier that places the banner, and the width is then widened to fill the parent.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-width surface in the secondary colour showing [detail].
 */
private class SurfaceContentLambda(val detail: String) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // fillMaxWidth is appended after the caller's modifiers rather than replacing them, so
        // padding or offsets passed in still apply.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.secondary
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative, so it has no content description and is sized at 16dp to
                // sit beside bodySmall text.
                Icon(
                    imageVector = Icons.Default.FilterList,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(16.dp)
                )
                // An 8dp gap keeps the icon from touching the text.
                Spacer(Modifier.width(8.dp))
                Text(
                    text = detail,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
