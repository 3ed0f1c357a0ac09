/*
 * Gives reflective read and write access to the previousPlaylistExcludedIds set of a PlayQueue
 * through one MutablePropertyReference1Impl object. get returns the field unchanged. set lets an
 * unbound queue take the given set as its field, while a bound queue keeps its stored set and has
 * that set's contents replaced by the given elements.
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
 * Mutable property reference to [PlayQueue.previousPlaylistExcludedIds].
 */
object PlayQueuePreviousPlaylistExcludedIdsProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "previousPlaylistExcludedIds", "getPreviousPlaylistExcludedIds()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousPlaylistExcludedIds
    }
    /**
     * Casts both arguments, so a receiver that is not a PlayQueue or a value that is not a
     * RealmSet throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).let { obj ->
            val value_ = value as RealmSet<Long>
            // With no object reference the queue is not in a realm and has no stored set to fill.
            val realmReference = obj.io_realm_kotlin_objectReference
            if (realmReference == null) {
                obj.previousPlaylistExcludedIds = value_
            } else {
                val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                val elementType: KClass<*> = Long::class
                // The element kind decides how the set copies its items
                val operatorType = if (elementType.realmObjectCompanionOrNull() == null) {
                    // Long has no realm object companion and is not RealmAny, so PRIMITIVE is
                    // used.
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // Finds the stored set by property name; getOrThrow throws if no such property
                // exists.
                val dest = RealmObjectHelper.getSetByKey<Long>(realmReference, realmReference.metadata.getOrThrow("previousPlaylistExcludedIds"), elementType, operatorType, false)
                // Assigning the managed set to itself leaves it untouched
                if (value_ is ManagedRealmSet<*> && realmcJNI.realm_equals(dest.nativePointer.ptr, value_.nativePointer.ptr)) return
                // Emptying first makes the result equal value_ exactly: {7, 8} assigned {8} ends
                // as {8}. It is also why the self check comes first, since copying from an emptied
                // set would leave nothing.
                dest.clear()
                dest.operator.addAll(value_, UpdatePolicy.ALL, cache)
            }
        }
    }
}
