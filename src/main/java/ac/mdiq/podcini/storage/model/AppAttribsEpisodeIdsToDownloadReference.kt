/*
 * Reflective accessor for AppAttribs.episodeIdsToDownload, a set of Long ids. On an object not yet
 * in a realm the set is simply assigned. On a managed object the persisted set is kept, and its
 * members are replaced by those of the given set.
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

object AppAttribsEpisodeIdsToDownloadReference : MutablePropertyReference1Impl(AppAttribs::class.java, "episodeIdsToDownload", "getEpisodeIdsToDownload()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).episodeIdsToDownload
    }
    override fun set(receiver: Any, value: Any) {
        val attribs = (receiver as AppAttribs)
        val value = (value as RealmSet<Long>)
        val owner = attribs.io_realm_kotlin_objectReference
        if (owner == null) {
            attribs.episodeIdsToDownload = value
            return
        }
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        // Long is a primitive element class with no Realm companion, so the type below is
        // PRIMITIVE.
        val elementClass: KClass<*> = Long::class
        val type = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managed = RealmObjectHelper.getSetByKey<Long>(owner, owner.metadata.getOrThrow("episodeIdsToDownload"), elementClass, type, false)
        // Nothing to do when the value already is this property's stored set
        if (value is ManagedRealmSet<*>) {
            // These are native handles; if value wraps the same stored set, clearing would drop
            // every id before the copy and leave the set empty.
            val ptr = (managed.nativePointer as LongPointerWrapper<*>).ptr
            val otherPtr = (value.nativePointer as LongPointerWrapper<*>).ptr
            if (realmcJNI.realm_equals(ptr, otherPtr)) return
        }
        // Example: stored ids {1, 2, 3} assigned {2, 4} end as {2, 4}; without the clear, 1 and 3
        // would stay.
        managed.clear()
        managed.operator.addAll(value, UpdatePolicy.ALL, cache)
    }
}
