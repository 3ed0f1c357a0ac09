/*
 * Picks one of two composable bodies by classId and runs it with the caller's composer. The body
 * is either a titled filter section wrapping the given content or a text field decorator's
 * decoration around it. Both cast the content to a plain composable and call the wrapping lambda
 * through its composer-and-flags form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags

/** Several merged restart lambdas share this class; [classId] selects the body that runs. */
private class FilterEditorLambda12(private val target: Any?, private val content: ComposableLambdaImpl, changed: Int, private val classId: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val innerContent = content as @Composable () -> Unit
        when (classId.toInt()) {
            0 -> {
                val title = target as String
                // The call that follows passes flags built from a fixed value rather than the
                // changed argument that invoke received.
                val section: @Composable () -> Unit = { FilterSection(title, innerContent) }
                (section as (Composer, Int) -> Unit)(composer, updateChangedFlags(49))
            }
            else -> {
                val decorator = target as TextFieldDecorator
                val decoration: @Composable () -> Unit = { decorator.Decoration(innerContent) }
                (decoration as (Composer, Int) -> Unit)(composer, updateChangedFlags(7))
            }
        }
    }
}
