/*
 * Gives reflective read and write access to the ordered previousUnshuffledIndices list of Int
 * values on a PlayQueue through one MutablePropertyReference1Impl object. get returns the field
 * directly. set gives an unbound queue the given list as its field. For a bound queue it looks up
 * the stored list by property name, then empties it and inserts every given element in order, so
 * the stored list object itself is kept.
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
 * Mutable property reference to [PlayQueue.previousUnshuffledIndices].
 */
object PlayQueuePreviousUnshuffledIndicesProperty: MutablePropertyReference1Impl(PlayQueue::class.java, "previousUnshuffledIndices", "getPreviousUnshuffledIndices()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).previousUnshuffledIndices
    }
    /**
     * Casts both arguments up front; a wrong receiver type or a value that is not a RealmList
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlayQueue).let { obj ->
            val value_ = value as RealmList<Int>
            // A null object reference marks a queue not bound to a realm, so assigning the field
            // suffices.
            val realmReference = obj.io_realm_kotlin_objectReference
            if (realmReference == null) {
                obj.previousUnshuffledIndices = value_
            } else {
                // A fresh map for each call, handed to the copy; Int elements are not realm
                // objects.
                val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
                val elementType: KClass<*> = Int::class
                val companion: RealmObjectCompanion? = elementType.realmObjectCompanionOrNull()
                // The element kind decides how the list copies its items
                val operatorType = if (companion == null) {
                    // Int has no companion and is not RealmAny, so PRIMITIVE is chosen; the
                    // EMBEDDED branch applies only to element classes whose companion reports that
                    // kind.
                    if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // getOrThrow throws if the schema has no property with this name.
                val dest = RealmObjectHelper.getListByKey<Int>(realmReference, realmReference.metadata.getOrThrow("previousUnshuffledIndices"), elementType, operatorType, false)
                // Assigning the managed list to itself leaves it untouched
                if (value_ is ManagedRealmList<*> && realmcJNI.realm_equals(dest.nativePointer.ptr, value_.nativePointer.ptr)) return
                // Clearing is why the self check must come first: copying from an emptied list
                // would leave it empty.
                dest.clear()
                // dest.size is 0 after clear, so elements go in from index 0 in value_'s order,
                // duplicates kept: [2, 0, 1] is stored as [2, 0, 1].
                dest.operator.insertAll(dest.size, value_, UpdatePolicy.ALL, cache)
            }
        }
    }
}
