/*
 * A no-argument function whose selector byte either builds a case-insensitive compact offset
 * formatter or sets psState to PartiallyExpanded and returns Unit.
 */
package kotlinx.datetime

import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import java.time.format.DateTimeFormatterBuilder

class UtcOffsetJvmLambda1(private val classId: Byte) : () -> Any {
    override fun invoke(): Any =
        when (classId.toInt()) {
            0 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
            else -> {
                psState = PSState.PartiallyExpanded
                Unit
            }
        }
}
