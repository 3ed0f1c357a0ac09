/*
 * Reflective accessor for an Episode's related set of other episodes. Get returns the field. Set
 * assigns the field on an episode without an object reference, and for a managed episode it
 * rewrites the stored set in place.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeRelatedProperty : MutablePropertyReference1Impl(
    Episode::class.java, "related", "getRelated()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any? = (receiver as Episode).related
    override fun set(receiver: Any, value: Any?) {
        val storage = (receiver as Episode)
        val value = (value as RealmSet<Episode>)
        val obj = storage.`io_realm_kotlin_objectReference` ?: return run { storage.related = value }
        val elementType = Episode::class
        // Picks the collection operator from the element type: REALM_ANY or PRIMITIVE when the
        // type has no database companion, and REALM_OBJECT otherwise.
        val operatorType = if (realmObjectCompanionOrNull(elementType) == null) {
            if (elementType == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val existing = RealmObjectHelper.getSetByKey(obj, obj.metadata.getOrThrow("related"), elementType, operatorType, false)
        // Assigning the same managed set to itself is a no-op
        if (value is ManagedRealmSet<*> && realmc.realm_equals(existing.nativePointer.ptr, value.nativePointer.ptr)) {
            return
        }
        // Clearing first and then adding every element with UpdatePolicy.ALL leaves the stored set
        // holding exactly the new elements, so an empty value empties it.
        existing.clear()
        existing.operator.addAll(value, UpdatePolicy.ALL, LinkedHashMap())
    }
}
