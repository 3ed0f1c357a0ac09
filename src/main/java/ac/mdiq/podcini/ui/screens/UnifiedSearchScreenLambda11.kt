/*
 * Runs one of two one-argument actions on two captured values, chosen by id: id 0 handles a
 * keyboard action by submitting the search model, and any other id fills a request builder with a
 * widget update. Every branch casts its inputs to the types it needs and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.proto.LayoutProto.AsyncRequest

class UnifiedSearchScreenLambda11(
    private val arg0: Any?,
private val arg1: Any?,
    val id: Byte,
    ) : (Any?) -> Any {
    override fun invoke(p1:Any?): Any {
        when(id.toInt()) {
            0 -> {
                val vm = arg0 as EverywhereSearchVM
                // The controller may be null, in which case the search is still submitted but no
                // keyboard is hidden.
                val kc = arg1 as SoftwareKeyboardController?
                val opts = p1 as KeyboardActionScope
                vm.submit()
                kc?.hide()
            }
            else -> {
                val old = arg0 as GlanceAppWidgetReceiver
                val awr = arg1 as IntArray
                val update = p1 as AsyncRequest.Builder
                // The update names the receiver by its class's canonical name and carries all ids
                // from the array, in array order.
                val u = AsyncRequest.Update.newBuilder()
                    .setReceiver(old.javaClass.canonicalName)
                    .addAllAppWidgetIds(awr.toList())
                    .build()
                update.setUpdate(u)
            }
        }
        return Unit
    }
}
