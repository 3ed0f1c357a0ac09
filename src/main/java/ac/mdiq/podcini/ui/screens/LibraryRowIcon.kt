/*
 * Draws a vector icon at 24dp, tinted with the theme's primary color, as a row's leading content
 * when no artwork URL exists. Its null content description marks it as decorative for
 * accessibility services.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class LibraryRowIcon(private val icon: ImageVector): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = icon, contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
