/*
 * Dispatches on the classId byte and casts the argument to that branch's type, so an argument of
 * the wrong type throws ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.viewmodel.CreationExtras

// Shared lambda body: classId 0 builds the view model, any other id ignores an IME action
class AVPlayerScreenLambda27 (private val classId: Byte) : Function1<Any?, Any?> {
     override fun invoke(arg: Any?): Any? {
         return when (classId) {
             0.toByte() -> createViewModel(arg as CreationExtras)
             else -> ignoreImeAction(arg as ImeAction?)
         }
     }

    /**
     * Ignores the extras and builds a new AVPlayerVM(0) on every call.
     */
    fun createViewModel(extras: CreationExtras): AVPlayerVM {
        return AVPlayerVM(0)
    }

    /**
     * Returns Unit, which invoke hands back as its result.
     */
    fun ignoreImeAction(it: ImeAction?) {}
}
