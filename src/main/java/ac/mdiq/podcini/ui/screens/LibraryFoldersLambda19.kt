/*
 * A no-argument callback whose action is chosen by classId. With 0 it clears the MutableState in
 * f0 to null. Any other value invokes the TextFieldSelectionState's requestAutofillAction if one
 * is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState

internal class LibraryFoldersLambda19(private val f0: kotlin.Any, private val classId: Byte) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit =
        when (classId) {
            0.toByte() -> Unit.also { (f0 as MutableState<Any?>).value = null }
            else -> Unit.also { (f0 as TextFieldSelectionState).requestAutofillAction?.invoke() }
        }
}
