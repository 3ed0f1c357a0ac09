/*
 * Dispatches on classId between two no-argument callbacks: branch 0 sets a Boolean state to false,
 * and any other classId looks up the platform InputMethodManager through the context of the view
 * held by an InputMethodManagerImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.InputMethodManagerImpl

/** Shared body of two no-argument lambdas; [classId] picks which one runs. */
class EpisodeScreenLambda14(
    @JvmField val value1: Any?,
    @JvmField val classId: Byte
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showSupport = value1 as MutableState<Boolean>
                showSupport.value = false
                return Unit
            }
            else -> {
                val view = (value1 as InputMethodManagerImpl).view
                // The manager is returned to the caller rather than stored, so each call performs
                // a fresh service lookup.
                return view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
        }
    }
}
