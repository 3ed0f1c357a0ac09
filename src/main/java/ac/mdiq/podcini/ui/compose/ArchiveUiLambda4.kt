/*
 * Adapts two composable bodies to a plain three-argument function that a caller invokes with a
 * scope, a Composer and a change mask, and picks the body by kind. Kind 0 shows one string
 * resource as a label inside a row. Any other kind shows one removable chip per selected tag
 * inside a flow row.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource

/**
 * captured holds the string resource id for kind 0 and the mutable tag list for every other kind;
 * a mismatched pairing fails with ClassCastException when invoked.
 */
internal class ArchiveUiLambda4(
    private val captured: Any?,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Only 0 selects the row label, and every other byte value falls through to the chip
        // branch.
        when (kind.toInt()) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                // The change mask is not inspected here; it is forwarded unchanged to the body
                // together with the composer.
                val changed = p3 as Int

                val resId = captured as Int
                val content: @Composable RowScope.() -> Unit = { Text(stringResource(resId)) }
                // Runs the composable body with the composer handed in by the caller.
                @Suppress("UNCHECKED_CAST")
                (content as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
                return Unit
            }
            else -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int

                val selectedTags = captured as SnapshotStateList<String>
                val content: @Composable FlowRowScope.() -> Unit = {
                    for (tag in selectedTags) {
                        // Each chip removes its own tag from the shared list when clicked, and
                        // remember keyed by the tag keeps one handler per tag across
                        // recompositions. The removal is a snapshot write, so the flow row
                        // recomposes without that chip. Chips are never shown as selected.
                        InputChip(
                            selected = false,
                            onClick = remember(tag) { { selectedTags.remove(tag) } },
                            label = {
                                Text(tag)
                            },
                            trailingIcon = { Icon(painter = rememberVectorPainter(Icons.Filled.Close), contentDescription = null) },
                        )
                    }
                }
                // Runs the composable body with the composer handed in by the caller.
                @Suppress("UNCHECKED_CAST")
                (content as (FlowRowScope, Composer, Int) -> Unit)(scope, composer, changed)
                return Unit
            }
        }
    }
}
