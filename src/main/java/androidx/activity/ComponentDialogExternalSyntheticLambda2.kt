/*
 * Runs one of two bodies picked by `$classId`: building a back-press dispatcher for a dialog, or
 * setting a boolean state to false.
 */
package androidx.activity

import androidx.compose.runtime.MutableState

// Several lambda bodies share this class; `$classId` selects the one to run.
class ComponentDialogExternalSyntheticLambda2(val `$closure`: Any, val `$classId`: Byte) : Function0<Any> {
    override fun invoke(): Any =
        when (`$classId`.toInt()) {
            // The dispatcher's fallback runnable calls back into this same dialog.
            0 -> OnBackPressedDispatcher(ComponentDialogExternalSyntheticLambda3(`$closure` as ComponentDialog, 0))
            else -> { (`$closure` as MutableState<Boolean>).value = false; Unit }
        }
}
