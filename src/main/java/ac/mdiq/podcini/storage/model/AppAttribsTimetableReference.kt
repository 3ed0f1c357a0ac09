/*
 * Reflective accessor for AppAttribs.timetable, an ordered list of nullable Timer objects. For an
 * unmanaged object the list is assigned as is. For a managed object the stored list is emptied and
 * refilled from the given one, with the operator kind chosen from the Timer class's Realm
 * companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object AppAttribsTimetableReference : MutablePropertyReference1Impl(AppAttribs::class.java, "timetable", "getTimetable()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).timetable
    }
    override fun set(receiver: Any, value: Any) {
        val attribs = (receiver as AppAttribs)
        val value = (value as RealmList<Timer?>)
        val owner = attribs.io_realm_kotlin_objectReference
        if (owner == null) {
            attribs.timetable = value
            return
        }
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<*> = Timer::class
        // Timer has a companion when it is a Realm model class; its class kind then decides
        // between the embedded and ordinary object operators.
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        val type = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) CollectionOperatorType.EMBEDDED_OBJECT else CollectionOperatorType.REALM_OBJECT
        }
        val managed = RealmObjectHelper.getListByKey<Timer?>(owner, owner.metadata.getOrThrow("timetable"), elementClass, type, false)
        // Nothing to do when the value already is this property's stored list
        if (value is ManagedRealmList<*>) {
            // If value is the same native list, clear would empty the source as well, so assigning
            // it to itself returns early.
            val ptr = (managed.nativePointer as LongPointerWrapper<*>).ptr
            val otherPtr = (value.nativePointer as LongPointerWrapper<*>).ptr
            if (realmcJNI.realm_equals(ptr, otherPtr)) return
        }
        managed.clear()
        // After clear, managed.size is 0, so insertAll places value at the start in its own order:
        // stored [t1, t2] assigned [t3] ends as [t3]. One fresh cache spans the whole insert, and
        // ALL is the update policy used when copying the Timer objects.
        managed.operator.insertAll(managed.size, value, UpdatePolicy.ALL, cache)
    }
}
