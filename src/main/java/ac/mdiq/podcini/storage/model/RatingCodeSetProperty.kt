/*
 * Gives reflective read and write access to the ratingCodeSet String set of SubscriptionsPrefs,
 * through the shared INSTANCE. On an object without a reference, set stores the given set in the
 * field as it is. On a managed object, set looks up the persisted set for the property. It leaves
 * that set untouched when the argument points to the same native collection. Otherwise it replaces
 * the persisted contents with the argument's elements.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmSet
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$19`(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).ratingCodeSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, newValue: Any?) {
        val obj = receiver as SubscriptionsPrefs
        val value = newValue as RealmSet<String>
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.ratingCodeSet = value
            return
        }
        // A new cache map is created for each call, because the collection operator's addAll takes
        // one as a parameter.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        // getSetByKey looks up the property by name and throws if the name is absent. For String
        // elements the when resolves to PRIMITIVE unless String has a realm companion.
        val collection = RealmObjectHelper.getSetByKey(objectReference, objectReference.metadata.getOrThrow("ratingCodeSet"), String::class, when {
         realmObjectCompanionOrNull(String::class
        ) == null -> when {
         String::class == RealmAny::class -> CollectionOperatorType.REALM_ANY
        else -> CollectionOperatorType.PRIMITIVE
        }

         else -> CollectionOperatorType.REALM_OBJECT
        }
        , false)
        // Assigning the set that is already stored changes nothing
        if (value is ManagedRealmSet<*> && RealmInterop.realm_equals(collection.nativePointer, value.nativePointer)) {
            return
        }
        // The previous ratings are removed first, so the result holds exactly the new elements
        // rather than a union with the old ones.
        collection.clear()
        collection.operator.addAll(value as Collection<kotlin.String?>, UpdatePolicy.ALL, cache)
    }

    companion object {
        @JvmField
        val INSTANCE = `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$19`(SubscriptionsPrefs::class.java,
            "ratingCodeSet", "getRatingCodeSet()Lio/github/zentelin/krdb/types/RealmSet;", 0)
    }
}
