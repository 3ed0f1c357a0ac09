/*
 * Runs one of three no-argument actions chosen by kind: calling a stored function, reading the
 * receive-content configuration of a text field decorator node, or pruning finished work specs
 * through a WorkDatabase's dao. The target is cast to whatever type the chosen branch needs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.work.impl.WorkDatabase

/**
 * Several lambda bodies in one class; [kind] selects which one runs.
 */
internal class PlaybackLambda16(private val target: Any, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Kind 0 ignores the stored function's result and always returns Unit.
            0 -> {
                (this.target as () -> Unit)()
                return Unit
            }
            1 -> {
                return getReceiveContentConfiguration(target as TextFieldDecoratorModifierNode)
            }
            else -> {
                (target as WorkDatabase).workSpecDao().pruneFinishedWorkWithZeroDependentsIgnoringKeepForAtLeast()
                return Unit
            }
        }
    }
}
