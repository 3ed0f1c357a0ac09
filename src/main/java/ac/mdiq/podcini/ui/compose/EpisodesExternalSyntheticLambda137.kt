/*
 * With classId 0 the wrapped function is called and Unit returned; any other classId returns its
 * numeric result clamped.
 */
package ac.mdiq.podcini.ui.compose

class EpisodesExternalSyntheticLambda137(val function: Function0<*>, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                function.invoke()
                return Unit
            }
            else -> {
                // Clamps the supplied progress to [0, 1]
                var value = (function.invoke() as Number).toFloat()
                // NaN fails both comparisons and comes back unchanged, while 1.3 becomes 1.0 and
                // -0.2 becomes 0.0.
                if (value < 0.0f) {
                    value = 0.0f
                }
                return if (value > 1.0f) 1.0f else value
            }
        }
    }
}
