/*
 * Gives reflective read and write access to the playStateCodeSet String set of SubscriptionsPrefs,
 * through the shared INSTANCE. For an object without a reference, set just replaces the field with
 * the set it is given. For a managed object, set fetches the stored set by property key. It
 * returns early if the new value is that same native set. Otherwise it clears the stored set and
 * copies every element of the argument into it, so the stored contents end up matching the
 * argument.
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

class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$18`(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).playStateCodeSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, newValue: Any?) {
        val obj = receiver as SubscriptionsPrefs
        val value = newValue as RealmSet<String>
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.playStateCodeSet = value
            return
        }
        // addAll requires an object cache, so a new empty map is made for each write.
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        // The operator type is REALM_OBJECT when String has a realm companion, and otherwise
        // PRIMITIVE. String::class never equals RealmAny::class, so REALM_ANY cannot be chosen
        // here.
        val collection = RealmObjectHelper.getSetByKey(objectReference, objectReference.metadata.getOrThrow("playStateCodeSet"), String::class, when {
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
        // This clear is why the identity check above is needed: if value were the stored set
        // itself, clearing it would empty the source before the copy.
        collection.clear()
        // Elements are added in value's iteration order, and duplicates collapse because the
        // target is a set.
        collection.operator.addAll(value as Collection<kotlin.String?>, UpdatePolicy.ALL, cache)
    }

    companion object {
        @JvmField
        val INSTANCE = `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$18`(SubscriptionsPrefs::class.java,
            "playStateCodeSet", "getPlayStateCodeSet()Lio/github/zentelin/krdb/types/RealmSet;", 0)
    }
}
