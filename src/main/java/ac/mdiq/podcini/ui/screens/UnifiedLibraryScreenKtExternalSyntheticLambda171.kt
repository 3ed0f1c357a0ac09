/*
 * Draws a search-style lazy list item: a pill-shaped surface holding a search icon and the
 * destination text on a single line. The surface's click handler does nothing, so it only looks
 * tappable. Its semantics content description is the destination string, so accessibility services
 * read that text for the whole surface.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenKtExternalSyntheticLambda171(
    val destination: String,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer reports no relevant change, skipToGroupEnd below keeps the previous
        // output instead of drawing again.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Shape and colour are read from the theme before Surface is built, giving it
                // extraLarge corners and a surfaceContainerHigh fill.
                val extraLarge = MaterialTheme.shapes.extraLarge
                val surfaceContainerHigh = MaterialTheme.colorScheme.surfaceContainerHigh
                // weight(1f) lets the surface take all width left in the outer row, which has no
                // other children.
                Surface(
                    onClick = {},
                    modifier =
                        Modifier.weight(1.0f).semantics { contentDescription = destination },
                    shape = extraLarge,
                    color = surfaceContainerHigh,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The icon has a null content description because the surface's semantics
                        // already carry the destination text.
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colorScheme.primary,
                        )
                        // With maxLines 1 and weight 1, a long destination stays on one line
                        // within the space left after the icon.
                        Text(
                            text = destination,
                            maxLines = 1,
                            modifier = Modifier.weight(1.0f),
                            style = MaterialTheme.typography.labelLarge,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
