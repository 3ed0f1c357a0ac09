/*
 * Two one-argument bodies share three slots, and each public constructor fixes both the body and
 * the slot order. The first filters and validates month/year text input. The second steps a scroll
 * for each frame of a fling animation.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class EpisodesLambda23 private constructor(private val first: Any, private val second: Any, private val third: Any, private val classId: Byte): Function1<Any?, Any?> {

    /**
     * The callback is stored first, matching the order of the casts in the classId 0 branch.
     */
    constructor(inputValue: MutableState<TextFieldValue>, isValid: MutableState<Boolean>, onValueChange: (String) -> Unit) :
            this(onValueChange, inputValue, isValid, 0)

    constructor(lastValue: Ref.FloatRef, scrollScope: ScrollScope, lastVelocity: Ref.FloatRef, flingBehavior: DefaultFlingBehavior) :
            this(lastValue, scrollScope, lastVelocity, 1)

    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onValueChange = first as (String) -> Unit
                @Suppress("UNCHECKED_CAST")
                val inputValue = second as MutableState<TextFieldValue>
                @Suppress("UNCHECKED_CAST")
                val isValid = third as MutableState<Boolean>
                p1 as TextFieldValue
                inputValue.value = p1
                val rawInput = inputValue.value.annotatedString.text
                // Only digits and slashes survive, capped at seven characters, so "12a/2024x"
                // becomes "12/2024"; the callback fires only for valid input.
                val cleanedInput = Pattern.compile("[^0-9/]").matcher(rawInput).replaceAll("").take(7)
                isValid.value = isValidMonthYear(cleanedInput)
                if (isValid.value) onValueChange(cleanedInput)
                Unit
            }
            else -> {
                val lastValue = first as Ref.FloatRef
                val scrollableState = second as ScrollScope
                val sinVelocity = third as Ref.FloatRef
                p1 as AnimationScope<*, *>
                var velocity = (p1.value as Number).toFloat()
                // Each frame scrolls by the change in animated value since the last frame, so
                // going from 30 to 45 scrolls 15; "velocity" here holds that value.
                var delta = velocity - lastValue.element
                val consumed = scrollableState.scrollBy(delta)
                lastValue.element = (p1.value as Number).toFloat()
                sinVelocity.element = (p1.velocity as Number).toFloat()
                // A shortfall above half a pixel means the content hit an edge, so the fling
                // stops.
                if (abs(delta - consumed) > 0.5f) p1.cancelAnimation()
                Unit
            }
        }
    }
}
