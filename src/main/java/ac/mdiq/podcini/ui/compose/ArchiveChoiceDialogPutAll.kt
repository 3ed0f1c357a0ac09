/*
 * Writes a RealmAny dictionary into one slot of a native Realm list. The slot at index is turned
 * into a dictionary, emptied, and filled through a map operator built from the list operator's
 * mediator, realm reference and dynamic-object settings. The policy and map arguments go to putAll
 * unchanged.
 */
package ac.mdiq.podcini.ui.compose

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.RealmAnyListOperator
import io.github.zentelin.krdb.internal.realmAnyMapOperator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.types.RealmAny

internal class ArchiveChoiceDialogPutAll(
    private val operator: RealmAnyListOperator,
    private val index: Int,
    private val policy: UpdatePolicy,
    private val map: MutableMap<Any, Any?>
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        val nativePointer = operator.nativePointer
        val listPtr = nativePointer.ptr
        // Replace the list element with an empty dictionary, then copy the value's entries into it.
        val realmListSetDictionary = realmcJNI.realm_list_set_dictionary(listPtr, index.toLong())
        // Wrapping the returned native handle lets both the clear call and the new map operator
        // work on the fresh dictionary rather than on the list.
        val wrapper = LongPointerWrapper(realmListSetDictionary)
        // Clearing leaves only the incoming entries in the slot.
        realmcJNI.realm_dictionary_clear(wrapper.ptr)
        realmAnyMapOperator(
            operator.mediator,
            operator.realmReference,
            wrapper,
            operator.issueDynamicObject,
            operator.issueDynamicMutableObject
        ).putAll(value.asDictionary(), policy, map)
    }
}
