/*
 * Handles reflective access to a play queue's unshuffledIds list, whose elements may be null.
 * Reading hands back the field. Writing stores the list as given when the queue is unmanaged.
 * Otherwise it resolves the stored list by its column key and replaces the contents, unless the
 * assigned list already is that stored list. Internal library helpers are reached through the
 * suppression at the top.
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

object PlayQueueUnshuffledIdsProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "unshuffledIds", "getUnshuffledIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(`receiver`: Any?): Any? {
                return (`receiver` as PlayQueue).unshuffledIds
    }

    override fun set(`receiver`: Any?, value: Any?) {
        `receiver` as PlayQueue

        // Elements are typed Long? here, while the element class used for the lookup below is
        // plain Long.
        val list: RealmList<Long?> = value as RealmList<Long?>
        val objectReference = `receiver`.io_realm_kotlin_objectReference
        // An unmanaged queue just keeps the given list
        if (objectReference == null) {
            `receiver`.unshuffledIds = list
            return
        }
        // Kept local to this call and passed only to insertAll.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<Long> = Long::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // Long has no companion and is not RealmAny, so this resolves to PRIMITIVE.
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
        }
        val managedList: ManagedRealmList<Long?> = RealmObjectHelper.getListByKey(
            objectReference,
            objectReference.metadata.getOrThrow("unshuffledIds"),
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
        // The order is required: clearing the source itself would copy nothing. Insertion starts
        // at index 0 after clear, so [3, null] over [1, 2] gives [3, null].
        managedList.clear()
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
