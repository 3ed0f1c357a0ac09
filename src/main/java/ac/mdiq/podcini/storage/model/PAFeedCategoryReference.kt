/*
 * Exposes PAFeed.category, a set of strings, as a mutable property reference. Get returns the
 * feed's property. Set hands the set straight to an unmanaged feed; for a managed feed it replaces
 * the stored set's contents in place with the given elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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

object PAFeedCategoryReference : MutablePropertyReference1Impl(PAFeed::class.java, "category", "getCategory()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as PAFeed).category
    override fun set(`receiver`: Any?, value: Any?) {
        val feed = `receiver` as PAFeed
        // A null value or one that is not a set fails this cast before anything is written.
        val set = value as RealmSet<String>
        val objectReference = feed.io_realm_kotlin_objectReference
        if (objectReference == null) {
            feed.category = set
            return
        }
        val elementClass = String::class
        // String has no object companion and is not RealmAny, so this always yields PRIMITIVE.
        val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managedSet = RealmObjectHelper.getSetByKey<String>(objectReference, objectReference.metadata.getOrThrow("category"), elementClass, operatorType, false)
        // assigning the managed set to itself leaves it untouched
        if (set is ManagedRealmSet<*> && realmc.realm_equals(managedSet.nativePointer.ptr, set.nativePointer.ptr)) return
        // Clearing would also empty the source if it were this same set, which is why the
        // self-assignment check must come first. The elements are then copied with
        // UpdatePolicy.ALL and a fresh, empty cache map.
        managedSet.clear()
        managedSet.operator.addAll(set, UpdatePolicy.ALL, LinkedHashMap())
    }
}
