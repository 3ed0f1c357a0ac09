/*
 * Gives reflective get and set access to a play queue's lastShuffleEpisodeIds list. Reading
 * returns the field as it is. Writing to a queue not yet in the database swaps the field; for a
 * stored queue it finds the list by column key and rewrites its contents in place. The file-level
 * suppression is what lets it use the database library's internal helpers.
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

object PlayQueueLastShuffleEpisodeIdsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "lastShuffleEpisodeIds", "getLastShuffleEpisodeIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(`receiver`: Any?): Any? {
                return (`receiver` as PlayQueue).lastShuffleEpisodeIds
    }

    override fun set(`receiver`: Any?, value: Any?) {
        `receiver` as PlayQueue

        // Any value that is not a RealmList fails here with a ClassCastException.
        val list: RealmList<Long> = value as RealmList<Long>
        val objectReference = `receiver`.io_realm_kotlin_objectReference
        // An unmanaged queue just keeps the given list
        if (objectReference == null) {
            `receiver`.lastShuffleEpisodeIds = list
            return
        }
        // A fresh map on every call, handed to insertAll, so nothing carries over between
        // assignments.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<Long> = Long::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // Long is neither RealmAny nor a model class with a companion, so this picks PRIMITIVE.
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
        }
        // getOrThrow fails if the queue's schema has no lastShuffleEpisodeIds column.
        val managedList: ManagedRealmList<Long> = RealmObjectHelper.getListByKey(
            objectReference,
            objectReference.metadata.getOrThrow("lastShuffleEpisodeIds"),
            elementClass,
            operatorType,
            false
        )
        // Assigning the stored list to itself changes nothing
        if (list is ManagedRealmList) {
            val nativePointer = managedList.nativePointer as LongPointerWrapper<*>
            val otherNativePointer = list.nativePointer as LongPointerWrapper<*>
            if (realmcJNI.realm_equals(nativePointer.ptr, otherNativePointer.ptr)) return
        }
        // Clearing has to come after the identity check, because clearing a list that is also the
        // source would leave nothing to copy. Inserting at size, which is 0 after clear, rebuilds
        // the list in order: stored [1, 2, 3] assigned [7, 8] becomes [7, 8].
        managedList.clear()
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
