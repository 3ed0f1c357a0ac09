/*
 * Gives PlayQueue's previousOrigins list a property handle for reading and replacing it. get
 * returns the field unchanged. set checks whether the queue is bound to a database object. An
 * unbound queue gets a plain field assignment. A bound one keeps its managed list and has that
 * list's stored contents swapped for the new values.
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

object PlayQueuePreviousOriginsProperty : MutablePropertyReference1Impl(
    PlayQueue::class.java, "previousOrigins", "getPreviousOrigins()Lio/github/zentelin/krdb/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousOrigins
    }

    override fun set(receiver: Any?, value: Any?) {
        // A null or non-list value throws here. Element types inside the list are not checked.
        value as RealmList<Long>
        val modelObject = receiver as PlayQueue
        val objectReference = modelObject.io_realm_kotlin_objectReference
        // With no object reference, the queue exists only in memory and the field is assigned
        // directly.
        if (objectReference == null) {
            modelObject.previousOrigins = value
        } else {
            val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
            val elementClass = Long::class
            val companion = realmObjectCompanionOrNull(elementClass)
            // Long has no database companion and is not RealmAny, so PRIMITIVE is the branch
            // taken. The object branches below are never reached for this list.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                CollectionOperatorType.EMBEDDED_OBJECT
            } else {
                CollectionOperatorType.REALM_OBJECT
            }
            // The column key is looked up by the name previousOrigins, and the lookup throws if
            // the schema lacks it.
            val managedList = RealmObjectHelper.getListByKey(
                objectReference, objectReference.metadata.getOrThrow("previousOrigins"), elementClass, operatorType, false
            )
            // Assigning the managed list to itself must not clear it
            if (value is ManagedRealmList<*> && realmcJNI.realm_equals(managedList.nativePointer.ptr, value.nativePointer.ptr)) {
                return
            }
            // After clear the size is 0, so the new items go in from the start. For example,
            // stored [9, 8] given [7] leaves [7].
            managedList.clear()
            managedList.operator.insertAll(managedList.size, value, UpdatePolicy.ALL, cache)
        }
    }
}
