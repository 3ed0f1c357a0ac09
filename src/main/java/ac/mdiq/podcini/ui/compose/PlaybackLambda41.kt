/*
 * Runs one of two no-argument actions on the single captured value, chosen by classId: it either
 * calls the value as a function or measures a layout node's outer coordinator again.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.node.MeasurePassDelegate

/**
 * An anonymous [Function0] implementation that stores a single captured reference.
 *
 * The [first] field is captured from the enclosing scope; its meaning depends on [classId].
 */
class PlaybackLambda41(private val first: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (classId) {
        0.toByte() -> { (first as () -> Unit)() }
        else -> { val cap1 = first as MeasurePassDelegate
                        // Reuses the constraints already stored on the delegate rather than taking
                        // new ones, and the branch then yields Unit.
                        cap1.layoutNodeLayoutDelegate.outerCoordinator.measure(cap1.performMeasureConstraints)
                        Unit
                    }
    }
}
