/*
 * Dispatches on classId. Id 0 removes the captured pin, matched by its id, from the argument's
 * drawer pins through removeDrawerPin. Id 1 appends the captured text field's current layout
 * result to the argument list and reports whether it did. Any other id raises
 * HttpResponseCancelled on the captured HTTP client's monitor when the argument is a non-null
 * Throwable.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.removeDrawerPin

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.TextLayoutResult
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.HttpResponseCancelled

// Several unrelated lambdas share this class; classId selects which body runs.
class ArchiveNavigationLambda4 : Function1<Any?, Any?> {
    val classId: Byte
    val captured: Any?

    constructor(client: HttpClient, response: HttpResponse) {
        classId = 2
        captured = client
    }

    constructor(captured: Any?, classId: Byte) {
        this.classId = classId
        this.captured = captured
    }

    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val pin = captured as LibraryPin
                val preferences = arg as LibraryBrowsePreferences
                return removeDrawerPin(preferences, pin.id)
            }
            1 -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<TextLayoutResult>
                val added: Boolean
                // With no layout result yet, the list stays untouched and false is returned.
                if (node.state.layoutResult != null) {
                    val layoutResult = node.state.layoutResult!!
                    list.add(layoutResult.value)
                    added = true
                } else {
                    added = false
                }
                return added
            }
            else -> {
                val client = captured as HttpClient
                // Only a non-null Throwable raises the event; a null argument leaves the monitor
                // alone, and a non-Throwable argument makes the cast throw.
                if (arg as Throwable? != null) {
                    client.monitor.raise(HttpResponseCancelled)
                }
                return Unit
            }
        }
    }
}
