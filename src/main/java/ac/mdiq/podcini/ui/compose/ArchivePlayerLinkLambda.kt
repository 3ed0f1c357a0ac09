/*
 * Kind 0 sets a boolean state to true and returns Unit. Other kinds report whether a link scope's
 * text matches its current layout.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextLinkScope

internal class ArchivePlayerLinkLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (value as androidx.compose.runtime.MutableState<Boolean>).value = true
            Unit
        }
        else -> {
            val linkInteractionListener = (value as TextLinkScope)
            // If there is no layout result yet, the right side is null and the comparison gives
            // false.
            linkInteractionListener.text == linkInteractionListener.textLayoutResult?.layoutInput?.text
        }
    }
}
