/*
 * Runs a builder step picked by classId: it either checks that the argument is a Boolean, or fills
 * a class descriptor with one element for each kind of JSON value.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.defer

class MediaTagsKtExternalSyntheticLambda31(val classId: Byte) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (classId.toInt()) {
            // The cast result is dropped, so this branch does nothing but throw when the argument
            // is not a Boolean.
            0 -> arg as Boolean
            else -> {
                // Describes each kind of JSON element, resolved lazily
                val builder = arg as ClassSerialDescriptorBuilder
                // Elements get their indices in call order, so JsonPrimitive is 0 and JsonArray is
                // 4. Reordering these calls changes those indices.
                builder.element("JsonPrimitive", defer { JsonPrimitiveSerializer.descriptor })
                builder.element("JsonNull", defer { JsonNullSerializer.descriptor })
                builder.element("JsonLiteral", defer { JsonLiteralSerializer.descriptor })
                builder.element("JsonObject", defer { JsonObjectSerializer.descriptor })
                builder.element("JsonArray", defer { JsonArraySerializer.descriptor })
            }
        }
    }
}
