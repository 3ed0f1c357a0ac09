/*
 * Bundles two callbacks behind one Function1, chosen by id: id 0 writes the captured FeedType into
 * the captured MutableState and ignores the argument, while any other id fills a Glance async
 * request builder with a delete for a set of widget ids.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.FeedType
import androidx.compose.runtime.MutableState
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.proto.LayoutProto

class FeedsLambda10(
    val first: Any?,  // FeedType or GlanceAppWidgetReceiver
    val second: Any?,  // MutableState<FeedType> or IntArray
    private val id: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0.toByte() -> {
                second as MutableState<FeedType>
                second.value = first as FeedType
            }
            else -> {
                val receiver = first as GlanceAppWidgetReceiver
                val ids = second as IntArray
                val lastSentVersion = p1 as LayoutProto.AsyncRequest.Builder
                val deleteBuilder = LayoutProto.AsyncRequest.Delete.newBuilder()
                // The delete names the receiver by its class's canonical name and carries every id
                // in the array, in array order.
                deleteBuilder.setReceiver(receiver.javaClass.canonicalName)
                deleteBuilder.addAllAppWidgetIds(ids.toList())
                lastSentVersion.setDelete(deleteBuilder.build())
            }
        }
        return Unit
    }
}
