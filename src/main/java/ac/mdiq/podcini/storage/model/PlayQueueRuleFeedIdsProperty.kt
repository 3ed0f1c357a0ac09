/*
 * Lets generic code read and assign PlayQueue.ruleFeedIds, a list of Long. Reading returns the
 * field directly. Writing depends on whether the queue has a database object reference. Without
 * one, the field is simply swapped. With one, the stored list is looked up by property name and
 * overwritten element by element, so the stored list object itself stays in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object PlayQueueRuleFeedIdsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "ruleFeedIds", "getRuleFeedIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).ruleFeedIds
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        val list = value as RealmList<Long>
        val objectReference = owner.io_realm_kotlin_objectReference
        // No object reference means the queue is not held by the database, so plain field
        // assignment is enough.
        if (objectReference == null) {
            owner.ruleFeedIds = list
            return
        }
        // Managed object: replace the stored list's contents unless it is the same native list
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<Long> = Long::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // Long has no object companion and is not RealmAny, so this resolves to PRIMITIVE; the
        // embedded and object branches never apply for this element type.
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        // getOrThrow throws if ruleFeedIds is missing from the object's schema metadata.
        val managedList = RealmObjectHelper.getListByKey(objectReference,
            objectReference.metadata.getOrThrow("ruleFeedIds"), elementClass, operatorType, false)
        if (list is ManagedRealmList) {
            val nativePointer = managedList.nativePointer
            val otherNativePointer = list.nativePointer
            // This early return matters because clearing first would also empty the source list,
            // and the insert would then copy nothing.
            if (realmcJNI.realm_equals(nativePointer.ptr, otherNativePointer.ptr)) {
                return
            }
        }
        managedList.clear()
        // After clear the size is 0, so the new elements go in from the start in the incoming
        // list's order, e.g. [7, 3] becomes exactly [7, 3].
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, map)
    }
}
