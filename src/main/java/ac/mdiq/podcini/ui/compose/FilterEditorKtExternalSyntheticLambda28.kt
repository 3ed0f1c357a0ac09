/*
 * A zero-argument callback chosen by classId. With 0 it clears a selection by passing an empty set
 * to the captured callback. With any other value it returns the Boolean from a TextLinkScope
 * lambda built with selector 0, or false when the captured scope is null.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda5`

class FilterEditorKtExternalSyntheticLambda28(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val function1 = this.captured as Function1<Set<String>, Unit>
                function1.invoke(setOf<String>())
                return Unit
            }
            else -> {
                val textLinkScope = this.captured as TextLinkScope?
                return if (textLinkScope != null) {
                    `TextLinkScope$$ExternalSyntheticLambda5`(textLinkScope, 0.toByte()).invoke() as Boolean
                } else false
            }
        }
    }
}
