/*
 * Returns Unit when kind is 0, and otherwise the serial descriptor of the JSON literal serializer.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.serialization.json.JsonLiteralSerializer

/** Shared body of two capture-free lambdas, chosen by [kind]. */
class MediaTagsKtExternalSyntheticLambda6(val kind: Byte) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> Unit
            else -> JsonLiteralSerializer.descriptor
        }
    }
}
