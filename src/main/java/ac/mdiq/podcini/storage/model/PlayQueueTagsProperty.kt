/*
 * Lets generic code read and assign PlayQueue.tags, a set of Strings. Reading returns the field
 * directly. When the queue has no database object reference, the given set is stored as is. When
 * it has one, the queue keeps its own stored set, looked up by property name, and that set's
 * contents are emptied and refilled from the given one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object PlayQueueTagsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "tags", "getTags()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(owner: Any): Any? {
        return (owner as PlayQueue).tags
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(owner: Any, value: Any?) {
        owner as PlayQueue
        val set = value as RealmSet<String>
        val objectReference = owner.io_realm_kotlin_objectReference
        if (objectReference == null) {
            owner.tags = set
            return
        }
        // Managed object: replace the stored set's contents unless it is the same native set
        val map = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<String> = String::class
        // String has no object companion and is not RealmAny, so the operator type is PRIMITIVE;
        // this setter has no embedded-object case.
        val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        val managedSet = RealmObjectHelper.getSetByKey(objectReference,
            objectReference.metadata.getOrThrow("tags"), elementClass, operatorType, false)
        // The same-set check must come before clear, since clearing a set that is also the source
        // would leave nothing to add.
        if (set is ManagedRealmSet) {
            val nativePointer = managedSet.nativePointer
            val otherNativePointer = set.nativePointer
            if (realmcJNI.realm_equals(nativePointer.ptr, otherNativePointer.ptr)) {
                return
            }
        }
        managedSet.clear()
        // The stored set ends up holding exactly the given elements, e.g. stored {"x"} with given
        // {"a","b"} becomes {"a","b"}.
        managedSet.operator.addAll(set, UpdatePolicy.ALL, map)
    }
}
