/*
 * Gives reflective read and write access to the playlistExcludedIds set of a PlayQueue through one
 * MutablePropertyReference1Impl object. get returns the field as is. set branches on whether the
 * queue is bound to a realm: an unbound queue simply takes the given set as its field, while a
 * bound one keeps its stored set and has that set's contents replaced by the given elements.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

/**
 * Mutable property reference to [PlayQueue.playlistExcludedIds].
 */
object PlayQueuePlaylistExcludedIdsProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "playlistExcludedIds", "getPlaylistExcludedIds()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    /**
     * Casts the receiver, so a receiver that is not a PlayQueue throws instead of yielding null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).playlistExcludedIds
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).let { obj ->
            val value_ = value as RealmSet<Long>
            // A null object reference means the queue is not bound to a realm, so there is no
            // stored set to copy into.
            val realmReference = obj.io_realm_kotlin_objectReference
            if (realmReference == null) {
                obj.playlistExcludedIds = value_
            } else {
                val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                val elementType: KClass<*> = Long::class
                // The element kind decides how the set copies its items
                val operatorType = if (elementType.realmObjectCompanionOrNull() == null) {
                    // For Long, which has no realm object companion and is not RealmAny, this
                    // picks PRIMITIVE.
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // Finds the stored set by property name; getOrThrow throws if the schema has no
                // such property.
                val dest = RealmObjectHelper.getSetByKey<Long>(realmReference, realmReference.metadata.getOrThrow("playlistExcludedIds"), elementType, operatorType, false)
                // Assigning the managed set to itself leaves it untouched
                if (value_ is ManagedRealmSet<*> && realmcJNI.realm_equals(dest.nativePointer.ptr, value_.nativePointer.ptr)) return
                // Clearing first makes the stored set equal value_ rather than a union: {1, 2}
                // assigned {2, 3} ends as {2, 3}. Clearing is also why the self check must come
                // first, since copying from an emptied set would leave nothing.
                dest.clear()
                dest.operator.addAll(value_, UpdatePolicy.ALL, cache)
            }
        }
    }
}
