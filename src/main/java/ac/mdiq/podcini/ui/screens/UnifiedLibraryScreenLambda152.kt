/*
 * Two unrelated callbacks share one Function1, and classId picks between them at construction.
 * With classId 0, the callback applies a chosen LibraryFilter to the current destination and then
 * closes the filter sheet. With any other classId, it runs one frame of a decay fling: it scrolls
 * by the change in the animated value and cancels the fling once scrolling falls short.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * f0, f1 and f2 hold the captured values in constructor order, and invoke casts them back
 * according to classId.
 */
private class UnifiedLibraryScreenLambda152 private constructor(
    private val classId: Byte,
    private val f0: Any?,
    private val f1: Any?,
    private val f2: Any?
) : Function1<Any?, Any?> {
    constructor(
        onDestination: Function1<LibraryDestination, Unit>, destination: LibraryDestination,
        filterSheetOpen: MutableState<Boolean>
    ) : this(0, onDestination, destination, filterSheetOpen)

    /**
     * The fling variant takes classId 1 and stores deltaMeasured, scrollScope and lastSpeed as f0
     * to f2.
     */
    constructor(
        deltaMeasured: Ref.FloatRef, scrollScope: ScrollScope, lastSpeed: Ref.FloatRef,
        flingBehavior: DefaultFlingBehavior
    ) : this(1, deltaMeasured, scrollScope, lastSpeed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(filter: Any?): Any? = when (classId.toInt()) {
            0 -> {
                val onDestination = f0 as Function1<LibraryDestination, Unit>
                val destination = f1 as LibraryDestination
                val filterSheetOpen = f2 as MutableState<Boolean>
                val neutral = (filter as LibraryFilter).copy(
                    codec = "",
                    diskPath = "",
                    assetPath = "",
                    sizeMax = 0L
                )
                // A destination with a browse kind also gets its time bucket reset to "all";
                // otherwise the neutral filter is passed on unchanged.
                val timeToCategory = destination.browseKind != null
                onDestination(
                    destination.copy(
                        filter = if (timeToCategory) neutral.copy(timeBucket = "all") else neutral
                    )
                )
                // The sheet is closed only after onDestination has received the new filtered
                // destination.
                filterSheetOpen.value = false
                Unit
            }
            else -> {
                // One decay frame: scroll by the new delta, record the velocity, and stop the
                // fling once the scroller no longer consumes the whole delta.
                val deltaMeasured = f0 as Ref.FloatRef
                val scrollScope = f1 as ScrollScope
                val lastSpeed = f2 as Ref.FloatRef
                val flingBehavior = filter as AnimationScope<Float, AnimationVector1D>
                // deltaMeasured holds the value already applied, so only the new increment is
                // scrolled; for example, if the value moves from 120 to 150, 30 is scrolled.
                val expectedDelta = flingBehavior.value - deltaMeasured.element
                val consumed = scrollScope.scrollBy(expectedDelta)
                // This is updated after scrolling so that the next frame measures from this
                // frame's value.
                deltaMeasured.element = flingBehavior.value
                lastSpeed.element = flingBehavior.velocity
                // A gap above half a unit means the scroller stopped short; for example, expecting
                // 30 and consuming 12 cancels the fling, while 30 against 29.8 lets it run.
                if (abs(expectedDelta - consumed) > 0.5f) {
                    flingBehavior.cancelAnimation()
                }
                Unit
            }
        }
}
