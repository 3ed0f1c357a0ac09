/*
 * Reflective read/write handle for AppAttribs.episodeTagSet, a set of strings. get hands back the
 * field. set swaps in the new set on a detached object; for a realm-managed object it rewrites the
 * persisted set's members, so the stored collection stays the same one.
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

object AppAttribsEpisodeTagSetReference : MutablePropertyReference1Impl(AppAttribs::class.java, "episodeTagSet", "getEpisodeTagSet()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).episodeTagSet
    }
    override fun set(receiver: Any, value: Any) {
        val attribs = (receiver as AppAttribs)
        val value = (value as RealmSet<String>)
        val owner = attribs.io_realm_kotlin_objectReference
        // Without an object reference the instance has no realm behind it, so plain field
        // assignment is enough.
        if (owner == null) {
            attribs.episodeTagSet = value
            return
        }
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<*> = String::class
        // String elements have no Realm companion and are not RealmAny, so the operator type is
        // PRIMITIVE.
        val type = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managed = RealmObjectHelper.getSetByKey<String>(owner, owner.metadata.getOrThrow("episodeTagSet"), elementClass, type, false)
        // Nothing to do when the value already is this property's stored set
        if (value is ManagedRealmSet<*>) {
            // If value is this very managed set, the clear below would wipe the source before
            // copying and leave the set empty.
            val ptr = (managed.nativePointer as LongPointerWrapper<*>).ptr
            val otherPtr = (value.nativePointer as LongPointerWrapper<*>).ptr
            if (realmcJNI.realm_equals(ptr, otherPtr)) return
        }
        // Emptying before adding makes assignment a replacement: stored {x, y} given {y} becomes
        // {y}.
        managed.clear()
        managed.operator.addAll(value, UpdatePolicy.ALL, cache)
    }
}
