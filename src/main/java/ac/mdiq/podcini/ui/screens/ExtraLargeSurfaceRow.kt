/*
 * Draws one full-width library row: a rounded, high-contrast surface holding the text s and a
 * trailing chevron. The outer Row supplies the page padding. The Surface takes all remaining width
 * and carries the accessibility label. The inner Row lays out the text and icon.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
private fun LazyItemScope.ExtraLargeSurfaceRow(s: String) {
    // Gives the card 16dp side insets and 8dp between neighbouring rows.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 8.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val shape = MaterialTheme.shapes.extraLarge
        val color = MaterialTheme.colorScheme.surfaceContainerHigh
        // weight(1f) stretches the Surface over all the width the outer Row has left after
        // padding. Setting contentDescription to s gives screen readers the same label that is
        // shown as text.
        Surface(
            onClick = {},
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = s },
            shape = shape,
            color = color
        ) {
            // The inner padding (16dp sides, 14dp top and bottom) sets the visible size of the
            // card, apart from the outer spacing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Text is weighted, so it is measured after the fixed 24dp icon. A long label
                // is cut to one line with an ellipsis instead of pushing the chevron out of view.
                Text(
                    text = s,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The chevron has no description of its own, so the Surface's label is announced
                // once.
                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
