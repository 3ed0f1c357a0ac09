/*
 * Exposes PAFeed.related, a set of nullable Ints, as a mutable property reference. Get returns the
 * feed's property. Set gives the set to an unmanaged feed directly; for a managed feed it
 * overwrites the stored "related" set's elements in place.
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

object PAFeedRelatedReference : MutablePropertyReference1Impl(PAFeed::class.java, "related", "getRelated()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(`receiver`: Any?): Any? = (`receiver` as PAFeed).related
    override fun set(`receiver`: Any?, value: Any?) {
        val feed = `receiver` as PAFeed
        // A null value or one that is not a set fails this cast before any write.
        val set = value as RealmSet<Int?>
        val objectReference = feed.io_realm_kotlin_objectReference
        if (objectReference == null) {
            feed.related = set
            return
        }
        val elementClass = Int::class.javaObjectType.kotlin
        // elementClass is the boxed Integer class, matching the Int? elements. It has no object
        // companion and is not RealmAny, so this gives PRIMITIVE.
        val operatorType = if (realmObjectCompanionOrNull(elementClass) == null) {
            if (elementClass.equals(RealmAny::class)) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else CollectionOperatorType.REALM_OBJECT
        val managedSet = RealmObjectHelper.getSetByKey<Int?>(objectReference, objectReference.metadata.getOrThrow("related"), elementClass, operatorType, false)
        // assigning the managed set to itself leaves it untouched
        if (set is ManagedRealmSet<*> && realmc.realm_equals(managedSet.nativePointer.ptr, set.nativePointer.ptr)) return
        // If the source were this same managed set, clearing it would lose the elements, so the
        // equality check above must stay before this line. The copy then uses UpdatePolicy.ALL and
        // a new, empty cache map.
        managedSet.clear()
        managedSet.operator.addAll(set, UpdatePolicy.ALL, LinkedHashMap())
    }
}
