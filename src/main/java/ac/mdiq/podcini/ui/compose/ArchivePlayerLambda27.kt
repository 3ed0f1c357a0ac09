/*
 * One-argument callback whose job is picked by classId. With 0 it writes two strings into a
 * semantics receiver as content and state descriptions, for accessibility. Otherwise it acts as a
 * placement block: it measures the stored placeables against the links setting of a
 * LinksTextMeasurePolicy and places each result in the given PlacementScope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.LinksTextMeasurePolicy
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntOffset

/**
 * The types of first and second depend on classId: two Strings for 0, and a Placeable list plus a
 * LinksTextMeasurePolicy otherwise.
 */
internal class ArchivePlayerLambda27(private val first: Any?, private val second: Any? , private val classId: Byte) : Function1<Any?, Any?> {

        override fun invoke(p1: Any?): Any? {
                when(this.classId) {
                        0.toByte()->{
                                val s1 = this.first as String
                                val s2 = this.second as String
                                val semantics = p1 as SemanticsPropertyReceiver
                                semantics.contentDescription = s1
                                semantics.stateDescription = s2
                                return Unit }
                        else -> {
                                val placeables = this.first as List<Placeable>
                                val textLayoutResult = this.second as LinksTextMeasurePolicy
                                val scope = p1 as Placeable.PlacementScope
                                // Returns pairs of a placeable and an optional offset provider, or
                                // null; shouldMeasureLinks is passed on so that setting governs
                                // the measuring.
                                val placeables2 = measureWithTextRangeMeasureConstraints(placeables, textLayoutResult.shouldMeasureLinks)
                                // A null result places nothing, and the block still returns Unit.
                                if (placeables2 != null) {
                                        val size = placeables2.size
                                        for (i in 0 until size) {
                                                val pair = placeables2[i]
                                                val (first, second) = pair
                                                val placeable = first as Placeable
                                                val coordinates = second as Function0<IntOffset>?
                                                with(scope) {
                                                        // A missing provider means the placeable goes at the
                                                        // origin; a provider's offset is read at placement
                                                        // time, so it can reflect state current when layout
                                                        // runs.
                                                        placeable.place(if (coordinates != null) coordinates.invoke() else IntOffset.Zero)
                                                }
                                        }
                                }
                                return Unit
                        }
                }
        }
}
