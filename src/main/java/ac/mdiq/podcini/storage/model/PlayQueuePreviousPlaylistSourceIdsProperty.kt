/*
 * Gives reflective read and write access to the ordered previousPlaylistSourceIds list of a
 * PlayQueue through one MutablePropertyReference1Impl object. get returns the field directly. set
 * gives an unbound queue the given list as its field. For a bound queue it looks up the stored
 * list by property name, then empties it and inserts every given element in order, so the stored
 * list object itself stays the same.
 */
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
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

/**
 * Mutable property reference to [PlayQueue.previousPlaylistSourceIds].
 */
object PlayQueuePreviousPlaylistSourceIdsProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "previousPlaylistSourceIds", "getPreviousPlaylistSourceIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousPlaylistSourceIds
    }
    /**
     * Casts both arguments up front; a wrong receiver type or a value that is not a RealmList
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).let { obj ->
            val value_ = value as RealmList<Long>
            // A null object reference marks a queue with no realm behind it, so plain field
            // assignment is enough.
            val realmReference = obj.io_realm_kotlin_objectReference
            if (realmReference == null) {
                obj.previousPlaylistSourceIds = value_
            } else {
                // A fresh map for each call, handed to the copy; Long elements are not realm
                // objects.
                val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                val elementType: KClass<*> = Long::class
                val companion: RealmObjectCompanion? = elementType.realmObjectCompanionOrNull()
                // The element kind decides how the list copies its items
                val operatorType = if (companion == null) {
                    // Long has no companion and is not RealmAny, so PRIMITIVE is chosen; the
                    // EMBEDDED branch applies only to element classes whose companion reports that
                    // kind.
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // getOrThrow throws if the schema lacks a property with this name.
                val dest = RealmObjectHelper.getListByKey<Long>(realmReference, realmReference.metadata.getOrThrow("previousPlaylistSourceIds"), elementType, operatorType, false)
                // Assigning the managed list to itself leaves it untouched
                if (value_ is ManagedRealmList<*> && realmcJNI.realm_equals(dest.nativePointer.ptr, value_.nativePointer.ptr)) return
                // Clearing is why the self check must come first: copying from an emptied list
                // would leave it empty.
                dest.clear()
                // Right after clear, dest.size is 0, so insertion starts at the front and keeps
                // value_'s order and duplicates: [4, 4, 9] is stored as [4, 4, 9].
                dest.operator.insertAll(dest.size, value_, UpdatePolicy.ALL, cache)
            }
        }
    }
}
