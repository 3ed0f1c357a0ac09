/*
 * A callback that takes no arguments and whose action is fixed at construction by kind. Each
 * branch casts target to the type it needs, so a kind paired with the wrong target fails with a
 * cast exception.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$$ExternalSyntheticLambda5`
import androidx.compose.runtime.MutableState

// kind 0 clears a selection, kind 1 raises a flag, any other kind checks a text link scope
class FilterEditorLambda1(private val target: Any, private val kind: Byte) : Function0<Any?> {
    /**
     * Any kind other than 0 or 1 goes to the last branch, which yields false when target is null
     * instead of throwing.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> (target as (Set<Int>) -> Unit).invoke(emptySet<Int>())
        1 -> { (target as MutableState<Boolean>).value = true; Unit }
        else -> (target as TextLinkScope?)?.let { `TextLinkScope$$ExternalSyntheticLambda5`(it).invoke() as Boolean } ?: false
    }
}
