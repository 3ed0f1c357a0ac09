package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Full-width surface in the secondary color showing the given title.
internal fun titledSurface(title: String): @Composable (Modifier) -> Unit = { modifier ->
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.secondary,
        content = {
            Text(title)
        }
    )
}
