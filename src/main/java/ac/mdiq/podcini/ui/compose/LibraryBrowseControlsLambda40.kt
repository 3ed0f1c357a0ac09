/*
 * Acts as a no-argument callback chosen by handler. With 0, it sets a Boolean state to false and
 * returns Unit. With any other handler, it returns NotifierRealm() from the SuspendableNotifier
 * held in value.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.internal.SuspendableNotifier

class LibraryBrowseControlsLambda40(
    val value: Any,
    val handler: Byte,
) : () -> Any {
    override fun invoke(): Any {
        when (handler.toInt()) {
            0 -> {
                (value as MutableState<Boolean?>).value = false
                return Unit
            }

            else -> return (value as SuspendableNotifier).NotifierRealm()
        }
    }
}
