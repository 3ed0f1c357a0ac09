/*
 * Supplies a value chosen by classId: 0 gives a serializer for a list of FeedDTO, 1 gives Unit,
 * and any other value gives the descriptor of the JSON array serializer.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.FeedDTO
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArraySerializer

class CatalogPackageLambda0(private val classId : Byte) : () -> Any? {

    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> { ListSerializer(FeedDTO.serializer()) }
            1 -> { Unit }
            else -> { JsonArraySerializer.descriptor }
        }
    }
}
