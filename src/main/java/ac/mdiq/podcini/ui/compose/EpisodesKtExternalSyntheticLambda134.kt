/*
 * One-argument function with a result, chosen by id. Id 0 stores a TextFieldValue in a state and
 * returns Unit. Other ids run a stored call against a gateway's provider.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sources.IPodciniGateway
import ac.mdiq.podcini.sourcing.SourceGatewayClientKtExternalSyntheticLambda0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import okio.`Buffer$$ExternalSyntheticBUOutline3`

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda134(private val target: Any, private val id: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val state = target as MutableState<TextFieldValue>
                val fieldValue = value as TextFieldValue
                state.value = fieldValue
                return Unit
            }
            else -> {
                // Forwards the gateway's provider to the stored call and returns whatever it
                // gives.
                val providerCall = target as SourceGatewayClientKtExternalSyntheticLambda0
                val gateway = value as IPodciniGateway
                val provider = gateway.provider
                val result: Any?
                if (provider != null) {
                    result = providerCall.invoke(provider)
                } else {
                    // With no provider, this message goes to the helper and the function returns
                    // null instead of calling the stored call.
                    `Buffer$$ExternalSyntheticBUOutline3`.m("Extension does not provide Provider support")
                    result = null
                }
                return result
            }
        }
    }
}
