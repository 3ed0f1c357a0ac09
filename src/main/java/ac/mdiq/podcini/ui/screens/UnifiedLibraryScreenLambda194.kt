/*
 * Draws a full-width padded row holding one rounded chip that shows label on a single line. invoke
 * forwards the item scope, composer and change flags straight to the stored composable, so it must
 * be called during composition from a lazy list item. The Surface carries label as its content
 * description while the inner Text clears its own semantics, so accessibility services read the
 * label once rather than twice.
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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

internal class UnifiedLibraryScreenLambda194(private val label: String) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Built once per instance and capturing only label, so showing a different label needs a new
     * instance.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The empty onClick still makes the Surface clickable, giving it click semantics and a
            // press indication. weight(1f) lets it take all row width left after padding.
            Surface(
                onClick = { },
                modifier = Modifier.weight(1f).semantics(mergeDescendants = false) { contentDescription = label },
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
            ) {
                // Text longer than the chip is cut with an ellipsis instead of wrapping, because
                // maxLines is 1 and softWrap is off.
                Text(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp).clearAndSetSemantics { },
                    text = label,
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Runs the composable content with the caller's composer.
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
