/*
 * Holds two unrelated one-argument callbacks in one class, and the constructor that is used sets
 * the byte tag that picks the branch. Tag 0 runs a selectable row: it moves or clears the single
 * highlighted index, records the checkbox value, and keeps a map of checked indices to titles in
 * step. Tag 1 writes one RealmAny element into a slot of a native Realm list. It first copies
 * unmanaged objects into the realm through a shared cache and refuses objects owned by another
 * realm reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.RealmAnyListOperator
import io.github.zentelin.krdb.internal.RealmObjectInternal
import io.github.zentelin.krdb.internal.copyToRealm
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/**
 * Two lambdas sharing one class: [classId] 0 toggles an item's selection,
 * 1 stores a RealmAny object at [index] of a Realm list.
 */
class OnlineFeedScreenLambda23 private constructor(private val classId: Byte,
                                                   private val target: Any?,
                                                   private val index: Int,
                                                   private val map: Map<*, *>,
                                                   private val payload: Any?,
                                                   private val option: Any?) : Function1<Any?, Any?> {

    /**
     * Tag-0 constructor. The selections map becomes map, the title becomes payload and checked
     * becomes option, which matches the casts in the first branch of invoke.
     */
    constructor(selectedIndex: MutableState<Int?>,
                index: Int,
                selections: SnapshotStateMap<Int, String>,
                title: String,
                checked: MutableState<Boolean>) : this(0, selectedIndex, index, selections, title, checked)

    /**
     * Tag-1 constructor. The operator becomes target, the cache becomes map, the allocator becomes
     * payload and the policy becomes option, so the argument order differs from the primary
     * constructor.
     */
    constructor(operator: RealmAnyListOperator,
                policy: UpdatePolicy,
                cache: LinkedHashMap<BaseRealmObject, BaseRealmObject>,
                index: Int,
                allocator: JvmMemTrackingAllocator) : this(1, operator, index, cache, allocator, policy)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val selectedIndex = target as MutableState<Int?>
                val selections = map as SnapshotStateMap<Int, String>
                val title = payload as String
                val checked = option as MutableState<Boolean>
                val active = arg as Boolean
                // Tapping the highlighted row clears the highlight, and tapping any other row
                // moves it there. For example, a selectedIndex of 3 with index 3 gives null, while
                // a selectedIndex of 3 with index 5 gives 5.
                selectedIndex.value = if (selectedIndex.value == index) null else index
                checked.value = active
                // The map entry follows the new checked value. An unchecked row loses its entry,
                // and a re-checked row writes its title again under the same key.
                if (checked.value) selections[index] = title else selections.remove(index)
                return Unit
            }
            else -> {
                val operator = target as RealmAnyListOperator
                val policy = option as UpdatePolicy
                val cache = map as LinkedHashMap<BaseRealmObject, BaseRealmObject>
                val allocator = payload as JvmMemTrackingAllocator
                val realmAny = arg as RealmAny
                var realmObject = realmAny.asRealmObject(BaseRealmObject::class)
                val mediator = operator.mediator
                val realmReference = operator.realmReference
                // A non-null object reference means the object is already managed by some realm,
                // and a null one means it is unmanaged.
                val objectReference = (realmObject as RealmObjectInternal).io_realm_kotlin_objectReference
                if (objectReference != null) {
                    // A managed object is accepted only when its owner is the same realm reference
                    // as the list's. Otherwise a message goes to the m call and null is returned
                    // without writing to the list.
                    if (objectReference.owner != realmReference) {
                        `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        return null
                    }
                } else {
                    // Unmanaged objects are copied into the realm before being stored
                    realmObject = copyToRealm(mediator, realmReference.asValidLiveRealmReference(), realmObject, policy, cache)
                }
                // The reference is read again because copying yields a new managed instance. For
                // an object that was already managed, this is the same reference checked above.
                val managedReference = (realmObject as RealmObjectInternal).io_realm_kotlin_objectReference
                val nativePointer = operator.nativePointer
                val transport = allocator.realmObjectTransport(managedReference)
                // Overwrites the element at index in the native list rather than inserting one.
                // The index is widened to Long for the native call.
                realmc.realm_list_set(nativePointer.ptr, index.toLong(), transport.value)
                return Unit
            }
        }
    }
}
