// Reaches into krdb internals, as the code generated for managed lists does
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for PlayQueue.unshuffledEntryIds; the last string is the JVM getter name with
 * its descriptor, returning a RealmList.
 */
object UnshuffledEntryIdsField : MutablePropertyReference1Impl(PlayQueue::class.java, "unshuffledEntryIds", "getUnshuffledEntryIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).unshuffledEntryIds
    }

    /**
     * For a managed queue the ids are copied into the list the database object already holds,
     * instead of swapping the field to the given list object.
     */
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        @Suppress("UNCHECKED_CAST")
        val list = value as RealmList<Long>
        val objectReference = queue.io_realm_kotlin_objectReference
        // Unmanaged object: just keep the given list
        if (objectReference == null) {
            queue.unshuffledEntryIds = list
            return
        }
        // insertAll takes a map of objects already copied during this call; a fresh map per set
        // keeps earlier calls out of it.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass = Long::class
        val companion = elementClass.realmObjectCompanionOrNull()
        // For Long elements, which are neither a realm object class nor RealmAny, this chain picks
        // PRIMITIVE; the other branches cover object element types.
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // Fetches the native list behind the property's column key; getOrThrow fails if the schema
        // has no unshuffledEntryIds property.
        val managedList = RealmObjectHelper.getListByKey<Long>(objectReference,
            objectReference.metadata.getOrThrow("unshuffledEntryIds"), elementClass, operatorType, false)
        // Assigning the stored list to itself changes nothing
        if (list is ManagedRealmList && realmc.realm_equals(managedList.nativePointer.ptr, list.nativePointer.ptr)) {
            return
        }
        // Clearing first makes this a full replacement: an old [9, 8] set to [3, 1, 2] ends as
        // exactly [3, 1, 2].
        managedList.clear()
        // managedList.size is 0 after the clear, so the ids are appended from the start in the
        // given order.
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
