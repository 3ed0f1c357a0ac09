/*
 * Casts its argument to String and returns it, and throws ClassCastException when the argument is
 * not a String.
 */
package ac.mdiq.podcini.ui.compose

import androidx.window.layout.WindowMetricsCalculator

class MediaTagsKtExternalSyntheticLambda66 : (Any?) -> Any {
    val classId: Byte = 0

    override fun invoke(arg: Any?): Any {
        return when (classId.toInt()) {
            0 -> arg as String
            else -> arg as WindowMetricsCalculator
        }
    }
}
