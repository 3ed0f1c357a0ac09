/*
 * For id 0, clamps an Int to 0..100 and divides by 100, so 150 gives 1.0; otherwise it reports
 * whether the text field's scroll offset is positive.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition

class ArchiveScrollCallbacks(private val target: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> (target as Int).coerceIn(0, 100) / 100f
            else -> (target as TextFieldScrollerPosition).offset > 0f
        }
    }
}
