/*
 * Packs two unrelated single-argument actions into one class: each constructor fixes classId and
 * fills the shared source, payload, index and sink fields with its own types, and invoke casts
 * them back according to classId. Id 0 takes a LazyListScope and adds one lazy item per filtered
 * subscription. Id 1 takes a RealmAny and turns the list element at index into a nested list that
 * holds that value's elements. The fields are never reassigned, so an instance always performs the
 * action of the constructor that built it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.RealmAnyListOperator
import io.github.zentelin.krdb.internal.realmAnyListOperator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.RealmListT
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny

class ArchiveChoiceDialogItems : Function1<Any?, Unit> {
    private val classId: Byte
    private val source: Any
    private val payload: Any
    private val index: Int
    private val sink: Any

    constructor(i: Int, list: ArrayList<SubscriptionDetail>, filteredFeeds: List<SubscriptionInfo>, selectedVolumeId: (String) -> Unit) {
        classId = 0
        this.source = filteredFeeds
        this.payload = list
        this.index = i
        this.sink = selectedVolumeId
    }

    constructor(operator: RealmAnyListOperator, index: Int, updatePolicy: UpdatePolicy, map: LinkedHashMap<BaseRealmObject, BaseRealmObject>) {
        classId = 1
        this.source = operator
        this.index = index
        this.payload = updatePolicy
        this.sink = map
    }

    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> invoke2(p1 as LazyListScope)
            else -> {
val operator = source as RealmAnyListOperator
                     val policy = payload as UpdatePolicy
                     val cache = sink as LinkedHashMap<BaseRealmObject, BaseRealmObject>
                     val value = p1 as RealmAny
                     val ptr = operator.nativePointer
                         val p0 = ptr.ptr
                     // Replace the element at the index with a fresh nested list and refill it from the RealmAny value
                     val result = realmcJNI.realm_list_set_list(p0, index.toLong())
                     val nestedList = LongPointerWrapper<RealmListT>(result)
                     // Clearing leaves the nested list empty, so inserting at position 0 below
                     // yields exactly the items of value, in order.
                     realmcJNI.realm_list_clear(nestedList.ptr)

                     // The nested list's operator reuses the parent operator's mediator, realm
                     // reference and dynamic-object flags, so its elements are handled the same
                     // way as the parent's elements.
                     realmAnyListOperator(operator.mediator, operator.realmReference, nestedList,
                             operator.issueDynamicObject, operator.issueDynamicMutableObject)
                             .insertAll(0, value.asList(), policy, cache)
            }
        }
    }

    private fun invoke2(scope: LazyListScope) {
        val items = source as List<SubscriptionInfo>
                     val count = items.size
        // Key, content type and content all wrap the same list, so the position Compose passes in
        // resolves to the same subscription in each of them, and count comes from that list's
        // size.
        val key = ArchiveChoiceKeyLambda()
        val list = items as List<Any>
        val itemKey = ArchiveChoiceItemsKey(key, list)
        val contentType = ArchiveChoiceItemsContentType(list)
        val composable = ArchiveChoiceItemsContent(index, payload as java.util.ArrayList<SubscriptionDetail>, list, sink as (String) -> Unit)
        @Suppress("UNCHECKED_CAST")
        scope.items(count, itemKey, contentType,
                composableLambdaInstance(802480018, true, composable) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
