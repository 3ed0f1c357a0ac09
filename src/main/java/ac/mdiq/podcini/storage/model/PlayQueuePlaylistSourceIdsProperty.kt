/*
 * Gives untyped read and write access to PlayQueue.playlistSourceIds, a list of Long. Reading
 * returns the field directly. A write to a queue without a database object reference replaces the
 * field outright. A write to a queue that has one resolves the stored list through the object's
 * metadata and rewrites that list's elements, so the list held by the queue is never swapped for
 * the caller's list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object PlayQueuePlaylistSourceIdsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "playlistSourceIds", "getPlaylistSourceIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).playlistSourceIds
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        val list = value as RealmList<Long>
        val objectReference = owner.io_realm_kotlin_objectReference
        // A null reference means the queue is not held by the database, so direct assignment is
        // all that is needed.
        if (objectReference == null) {
            owner.playlistSourceIds = list
            return
        }
        // Managed object: replace the stored list's contents unless it is the same native list
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<Long> = Long::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // For Long this always yields PRIMITIVE, since Long has no object companion and is not
        // RealmAny.
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        val managedList = RealmObjectHelper.getListByKey(objectReference,
            objectReference.metadata.getOrThrow("playlistSourceIds"), elementClass, operatorType, false)
        if (list is ManagedRealmList) {
            val nativePointer = managedList.nativePointer
            val otherNativePointer = list.nativePointer
            // Clearing a list that is also the source would erase the data before it is copied, so
            // identical native lists end the call here.
            if (realmcJNI.realm_equals(nativePointer.ptr, otherNativePointer.ptr)) {
                return
            }
        }
        managedList.clear()
        // Inserting at the post-clear size of 0 rebuilds the stored list in source order, e.g.
        // given [4, 4, 9] the stored list becomes [4, 4, 9], duplicates kept.
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, map)
    }
}
