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
 * Property reference for PlayQueue.unshuffledIds, whose setter writes through to the stored list
 * when the queue is held by a realm.
 */
object UnshuffledIdsField : MutablePropertyReference1Impl(PlayQueue::class.java, "unshuffledIds", "getUnshuffledIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).unshuffledIds
    }

    /**
     * A managed queue keeps its own list; the setter overwrites that list's contents with the
     * given ids rather than replacing the field's reference.
     */
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        @Suppress("UNCHECKED_CAST")
        val list = value as RealmList<Long>
        val objectReference = queue.io_realm_kotlin_objectReference
        // Unmanaged object: just keep the given list
        if (objectReference == null) {
            queue.unshuffledIds = list
            return
        }
        // Map of already copied objects that insertAll requires; it is created anew on each set so
        // nothing carries over between calls.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass = Long::class
        val companion = elementClass.realmObjectCompanionOrNull()
        // Long has no realm object companion and is not RealmAny, so the operator type resolved
        // here is PRIMITIVE.
        val operatorType = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // Looks up the native list for the unshuffledIds column; getOrThrow fails when the schema
        // lacks that property.
        val managedList = RealmObjectHelper.getListByKey<Long>(objectReference,
            objectReference.metadata.getOrThrow("unshuffledIds"), elementClass, operatorType, false)
        // Assigning the stored list to itself changes nothing
        if (list is ManagedRealmList && realmc.realm_equals(managedList.nativePointer.ptr, list.nativePointer.ptr)) {
            return
        }
        // Clear followed by an append replaces everything: an old [5] set to [2, 4] becomes [2,
        // 4], not [5, 2, 4].
        managedList.clear()
        // Inserting at size, which is 0 right after the clear, keeps the ids in the order they
        // were given.
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
