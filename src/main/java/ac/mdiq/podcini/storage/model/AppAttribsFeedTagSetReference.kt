/*
 * Property reference for the feedTagSet string set on AppAttribs, giving code a reflective handle
 * to read or replace it. Reading returns the field. Writing assigns directly on an unmanaged
 * object; once the object lives in a realm, it overwrites the stored set's contents in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object AppAttribsFeedTagSetReference : MutablePropertyReference1Impl(AppAttribs::class.java, "feedTagSet", "getFeedTagSet()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).feedTagSet
    }
    override fun set(receiver: Any, value: Any) {
        val attribs = (receiver as AppAttribs)
        val value = (value as RealmSet<String>)
        val owner = attribs.io_realm_kotlin_objectReference
        // A null object reference means no realm manages this object, so the given set instance
        // simply becomes the field.
        if (owner == null) {
            attribs.feedTagSet = value
            return
        }
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<*> = String::class
        // String is neither a Realm object class nor RealmAny, so this resolves to PRIMITIVE.
        val type = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managed = RealmObjectHelper.getSetByKey<String>(owner, owner.metadata.getOrThrow("feedTagSet"), elementClass, type, false)
        // Nothing to do when the value already is this property's stored set
        if (value is ManagedRealmSet<*>) {
            // When both handles point at one native set, clearing the stored set would also empty
            // value and leave nothing to copy back.
            val ptr = (managed.nativePointer as LongPointerWrapper<*>).ptr
            val otherPtr = (value.nativePointer as LongPointerWrapper<*>).ptr
            if (realmcJNI.realm_equals(ptr, otherPtr)) return
        }
        // Clear then add makes assignment a replacement: stored {a, b} assigned {b, c} ends as {b,
        // c}, not the union {a, b, c}.
        managed.clear()
        managed.operator.addAll(value, UpdatePolicy.ALL, cache)
    }
}
