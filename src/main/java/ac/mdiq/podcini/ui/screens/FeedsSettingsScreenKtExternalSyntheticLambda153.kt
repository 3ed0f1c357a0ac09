/*
 * Runs one of two one-argument callbacks, chosen by classId: id 0 stores the String argument in a
 * MutableState, and any other id treats the argument as a builder function and applies it to the
 * captured TextContextMenuBuilderScope.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.MutableState

// Several one-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda153(
    val state: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> (state as MutableState<String>).value = p as String
            else -> (p as Function1<TextContextMenuBuilderScope, Any?>).invoke(state as TextContextMenuBuilderScope)
        }
        // Both branches return Unit, whatever the builder itself returned.
        return Unit
    }
}
