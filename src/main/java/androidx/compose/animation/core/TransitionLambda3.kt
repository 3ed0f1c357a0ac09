/*
 * Case 0 returns the transition's total duration in nanoseconds. Any other selector runs the
 * captured callback and returns Unit.
 */
package androidx.compose.animation.core

internal class TransitionLambda3(private val value: Any, private val classId: Byte): () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0->{
                (value as Transition<*>).calculateTotalDurationNanos()
            }
            else->{
                (value as ()->Unit).invoke()
                Unit
            }
        }
    }
}
