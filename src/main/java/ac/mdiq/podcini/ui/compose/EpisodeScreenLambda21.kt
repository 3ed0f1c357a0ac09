/*
 * Dispatches on classId between two no-argument callbacks: branch 0 sets a Boolean state to true,
 * which shows the dialog that reads it, and any other classId creates an input connection on the
 * view held by a TextInputServiceAndroid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import android.view.inputmethod.BaseInputConnection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputServiceAndroid

/** Shared body of two no-argument lambdas; [classId] picks which one runs. */
class EpisodeScreenLambda21(
    @JvmField val value1: Any?,
    @JvmField val classId: Byte
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showLabeyDialog = value1 as MutableState<Boolean>
                showLabeyDialog.value = true
                return Unit
            }
            else -> {
                val service = value1 as TextInputServiceAndroid
                // The false argument tells BaseInputConnection that it is not a full editor, and
                // every call returns a new connection.
                return BaseInputConnection(service.view, false)
            }
        }
    }
}
