/*
 * Lets a play queue's unshuffledEntryIds list be read and assigned through a property reference. A
 * get returns the field directly. A set either keeps the given list on a queue that is not
 * managed, or rewrites the managed list stored under the column key. The suppression annotation
 * opens the internal database helpers that this needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object PlayQueueUnshuffledEntryIdsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "unshuffledEntryIds", "getUnshuffledEntryIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(`receiver`: Any?): Any? {
                return (`receiver` as PlayQueue).unshuffledEntryIds
    }

    override fun set(`receiver`: Any?, value: Any?) {
        `receiver` as PlayQueue

        // The cast throws ClassCastException for anything other than a RealmList.
        val list: RealmList<Long> = value as RealmList<Long>
        val objectReference = `receiver`.io_realm_kotlin_objectReference
        // An unmanaged queue just keeps the given list
        if (objectReference == null) {
            `receiver`.unshuffledEntryIds = list
            return
        }
        // A new map is made per assignment, so no entries from an earlier call are seen by
        // insertAll.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<Long> = Long::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // With Long as the element class, no companion exists and it is not RealmAny, so the
        // operator is PRIMITIVE.
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
        }
        val managedList: ManagedRealmList<Long> = RealmObjectHelper.getListByKey(
            objectReference,
            objectReference.metadata.getOrThrow("unshuffledEntryIds"),
            elementClass,
            operatorType,
            false
        )
        // Assigning the stored list to itself changes nothing
        if (list is ManagedRealmList) {
            // Compares the native lists underneath, so two wrapper objects over the same stored
            // list count as equal.
            val nativePointer = managedList.nativePointer as LongPointerWrapper<*>
            val otherNativePointer = list.nativePointer as LongPointerWrapper<*>
            if (realmcJNI.realm_equals(nativePointer.ptr, otherNativePointer.ptr)) return
        }
        // Skipping this when the source is the stored list matters, since clear would also empty
        // the source. After clear the size is 0, so [4, 5] assigned over [9] leaves exactly [4,
        // 5].
        managedList.clear()
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
