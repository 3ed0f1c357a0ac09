/*
 * Provides a mutable property reference for Episode.additionalLocations whose setter treats two
 * kinds of Episode differently. An unmanaged Episode simply holds the list in its field. For a
 * database-backed Episode, the setter looks up the stored list by property name and picks the
 * collection operator kind for String elements. It then replaces the stored contents with the new
 * list, unless the new list already is that stored list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

import java.util.LinkedHashMap

import kotlin.jvm.internal.MutablePropertyReference1Impl

@kotlin.jvm.JvmField
internal val EpisodeAdditionalLocationsProperty: MutablePropertyReference1Impl = object :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        Episode::class.java,
        "additionalLocations",
        "getAdditionalLocations()Lio/github/zentelin/krdb/types/RealmList;",
        0,
    ) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).additionalLocations
    override fun set(receiver: Any?, value: Any?) {
        receiver as Episode
        val list = value as RealmList<String>
        val realmreference_io_realm_kotlin_objectReference = receiver.io_realm_kotlin_objectReference
        // Unmanaged objects just keep the list in the field
        if (realmreference_io_realm_kotlin_objectReference == null) {
            receiver.additionalLocations = list
            return
        }
        // Passed to insertAll so it can track objects it copies in.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass = String::class
        // String has no object companion, so the first branch applies, and because String is not
        // RealmAny the operator is PRIMITIVE.
        val companion = realmObjectCompanionOrNull(elementClass)
        val operatorType = if (companion == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
            CollectionOperatorType.EMBEDDED_OBJECT
        } else {
            CollectionOperatorType.REALM_OBJECT
        }
        val managedList = RealmObjectHelper.getListByKey(
            realmreference_io_realm_kotlin_objectReference,
            realmreference_io_realm_kotlin_objectReference.metadata.getOrThrow("additionalLocations"),
            elementClass,
            operatorType,
            false
        )
        // Assigning the stored list to itself leaves it untouched
        if (list is ManagedRealmList<*> &&
            realmcJNI.realm_equals(managedList.nativePointer.ptr, list.nativePointer.ptr)) {
            return
        }
        // Clearing first makes this a full replacement, so [a, b] set to [c] ends as [c]. The
        // identity check above matters because clearing the same list would also empty the source.
        managedList.clear()
        managedList.operator.insertAll(managedList.size, list, UpdatePolicy.ALL, cache)
    }
}
