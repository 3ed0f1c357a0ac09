/*
 * Wraps one captured value and a selector byte as a no-argument function whose invoke casts the
 * value to match the selector. A mismatched value throws ClassCastException.
 */
package androidx.activity

import androidx.compose.runtime.MutableState
import androidx.navigationevent.DirectNavigationEventInput

import coil3.network.ktor3.internal.KtorNetworkClient

import io.ktor.client.HttpClient

class ComponentDialogLambda1(private val value: Any, private val classId: Byte): () -> Any {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            0->{
                val dialog = value as ComponentDialog
                // Case 0 registers a new input with the dialog's dispatcher before returning it.
                return DirectNavigationEventInput().also { dialog.navigationEventDispatcher.addInput(it) }
            }
            1->{
                val showDialog = value as MutableState<Boolean>
                // Case 1 flips the flag and yields Unit.
                showDialog.value = !showDialog.value
                Unit
            }
            else->{
                val httpClient = value as HttpClient
                KtorNetworkClient(httpClient)
            }
        }
    }
}
