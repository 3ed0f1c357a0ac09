/*
 * Runs one of two one-argument callbacks, chosen by kind and fed by three untyped captured values
 * that are cast on every call. Kind 0 handles a checkbox toggle for a list of OPML elements: it
 * copies the new value into a shared "all checked" flag and into the checked map for every index.
 * Any other kind fills an AsyncRequest builder with a run callback that carries a class name, a
 * widget id and the action parameters packed into a Bundle and marshalled to bytes. The caller
 * must pair kind with matching value types, or a ClassCastException is thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.config.settings.OpmlTransporter.OpmlElement
import android.os.Parcel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.os.bundleOf
import androidx.glance.action.MutableActionParameters
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.proto.LayoutProto.AsyncRequest
import androidx.glance.appwidget.protobuf.ByteString

class FeedsKtExternalSyntheticLambda16(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                val elements = first as List<OpmlElement>
                val allChecked = second as MutableState<Boolean>
                val checkedMap = third as SnapshotStateMap<Int, Boolean>
                // p1 is the new checkbox value; a list of 3 elements with p1 = false sets keys 0,
                // 1 and 2 to false.
                val checked = p1 as Boolean
                allChecked.value = checked
                // Apply the same checked state to every entry
                elements.forEachIndexed { index, _ -> checkedMap[index] = checked }
            }
            else -> {
                val className = first as String
                val appWidgetId = second as AppWidgetId
                val parameters = third as MutableActionParameters
                val request = p1 as AsyncRequest.Builder
                val callback = AsyncRequest.RunCallback.newBuilder()
                callback.setClassName(className)
                callback.setAppWidgetId(appWidgetId.appWidgetId)
                // Parameter keys are reduced to their names and values pass through unchanged;
                // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
                val map = parameters.asMap()
                val pairs = ArrayList<Pair<String, Any?>>(map.size)
                for ((key, value) in map) {
                    pairs.add(Pair(key.name, value))
                }
                // All parameters sit inside one inner bundle, stored under a single fixed key of
                // the outer bundle.
                val bundle = bundleOf("ActionCallbackBroadcastReceiver:parameters" to bundleOf(*pairs.toTypedArray()))
                // Serialize the bundle into raw bytes for the proto message
                val parcel = Parcel.obtain()
                bundle.writeToParcel(parcel, 0)
                val bytes = parcel.marshall()
                // The parcel is recycled only after marshall has copied its contents out, so the
                // bytes stay valid.
                parcel.recycle()
                // ByteString.copyFrom copies the array, so the proto keeps its own copy of the
                // marshalled bundle.
                callback.setActionParameters(ByteString.copyFrom(bytes, 0, bytes.size))
                request.setRunCallback(callback.build())
            }
        }
    }
}
