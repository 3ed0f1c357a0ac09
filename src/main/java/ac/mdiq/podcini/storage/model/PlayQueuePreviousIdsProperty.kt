/*
 * Exposes PlayQueue's previousIds list as a property handle that can both read and replace it. get
 * returns the field as it is. set branches on whether the queue is tied to a database object. If
 * it is not, set writes the field directly. If it is, set rewrites the contents of the stored list
 * in place, so the queue keeps the same managed list.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueuePreviousIdsProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "previousIds", "getPreviousIds()Lio/github/zentelin/krdb/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousIds
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast fails on null or on a value that is not a list. The Long element type is not
        // checked at run time.
        value as RealmList<Long>
        val modelObject = receiver as PlayQueue
        val objectReference = modelObject.io_realm_kotlin_objectReference
        // A null reference means the queue is not stored in the database, so a plain field write
        // is enough.
        if (objectReference == null) {
            modelObject.previousIds = value
        } else {
            val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            val elementClass = Long::class
            val companion = realmObjectCompanionOrNull(elementClass)
            // Long has no database object companion and is not RealmAny, so this always yields
            // PRIMITIVE.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // getOrThrow throws if the stored schema has no previousIds column.
            val managedList = RealmObjectHelper.getListByKey(
                objectReference, objectReference.metadata.getOrThrow("previousIds"), elementClass, operatorType, false
            )
            // Assigning the managed list to itself must not clear it
            if (value is ManagedRealmList<*> && realmcJNI.realm_equals(managedList.nativePointer.ptr, value.nativePointer.ptr)) {
                return
            }
            // Clearing first makes insertAll start at index 0. For example, stored [1, 2, 3] given
            // [4, 5] becomes [4, 5].
            managedList.clear()
            managedList.operator.insertAll(managedList.size, value, UpdatePolicy.ALL, cache)
        }
    }
}
