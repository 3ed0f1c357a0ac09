/*
 * Tag 0 returns the serializer for the Diagnostics object; any other tag builds a new lazy list
 * state at the first item with zero scroll offset.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.serialization.internal.ObjectSerializer

// kind 0: serializer of Diagnostics; otherwise a fresh list state.
class DiagnosticsExternalSyntheticLambda0(private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> ObjectSerializer("ac.mdiq.podcini.ui.screens.Diagnostics", Diagnostics, emptyArray())
            else -> LazyListState(0, 0)
        }
    }
}
