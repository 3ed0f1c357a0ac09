/*
 * Dispatches on classId to one of three actions on the single captured value: clearing a Boolean
 * state, looking up the input method manager, or calling a function.
 */
package ac.mdiq.podcini.ui.screens

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.InputMethodManagerImpl

class AVPlayerScreenLambda71(private val captured: Any, private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                val state = captured as MutableState<Boolean>
                state.value = false
                return Unit
            }
            1.toByte() -> {
                // Id one reaches the system InputMethodManager through the Context of the view
                // held by the InputMethodManagerImpl.
                val managerImpl = captured as InputMethodManagerImpl
                return managerImpl.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
        }
        @Suppress("UNCHECKED_CAST")
        val invokeSuper = captured as (() -> Unit)
        invokeSuper()
        // Unit is returned after the call so every branch still yields a value for Function0<Any>.
        return Unit
    }
}
