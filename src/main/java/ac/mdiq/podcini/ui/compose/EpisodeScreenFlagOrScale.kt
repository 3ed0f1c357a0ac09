/*
 * Either sets a Boolean flag or reads the animation duration scale from a CoroutineScope, with
 * classId choosing which target type is expected.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * [classId] 0 raises the flag held in [target]; any other id returns the
 * animation duration scale of the [CoroutineScope] in [target].
 */
class EpisodeScreenFlagOrScale(private val target: Any, private val classId: Byte) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                // Unit is returned so both branches fit the Any result; durationScale yields 1f
                // when the context holds no MotionDurationScale.
                Unit
            }
            else -> (target as CoroutineScope).coroutineContext.durationScale
        }
    }
}
