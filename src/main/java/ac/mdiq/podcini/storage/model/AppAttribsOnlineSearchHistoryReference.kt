/*
 * Gets and sets the onlineSearchHistory list of an AppAttribs object through a property reference.
 * get returns the field. set assigns the list directly when the object is unmanaged. When it is
 * managed, set resolves the column key and element operator type, then rewrites the stored list's
 * contents in place.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object AppAttribsOnlineSearchHistoryReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "onlineSearchHistory",
    "getOnlineSearchHistory()Lio/github/zentelin/krdb/types/RealmList;",
    0
) {
    /**
     * Throws ClassCastException when the receiver is not an AppAttribs.
     */
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).onlineSearchHistory
    }

    /**
     * On a managed object the property keeps its stored list instance and only the contents are
     * replaced.
     */
    override fun set(receiver: Any, value: Any?) {
        val indexableObject = receiver as AppAttribs
        @Suppress("UNCHECKED_CAST")
        val elements = value as RealmList<String>
        val objectReference = indexableObject.io_realm_kotlin_objectReference
        // No object reference means the object is outside any realm, so plain field assignment
        // suffices.
        if (objectReference == null) {
            indexableObject.onlineSearchHistory = elements
            return
        }
        val updatePolicy = UpdatePolicy.ALL

        // Identity map for objects copied during insertAll; it is scoped to this single call.
        val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()

        var elementClass: KClass<String> = String::class
        var companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
        // String has no Realm object companion, so PRIMITIVE is chosen. REALM_ANY, EMBEDDED_OBJECT
        // and REALM_OBJECT apply only to other element classes.
        var operatorType: CollectionOperatorType = when {
            companion == null -> {
                if (elementClass == RealmAny::class) {
                    CollectionOperatorType.REALM_ANY
                } else {
                    CollectionOperatorType.PRIMITIVE
                }
            }
            companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED -> {
                CollectionOperatorType.EMBEDDED_OBJECT
            }
            else -> {
                CollectionOperatorType.REALM_OBJECT
            }
        }

        // Throws when the schema lacks an onlineSearchHistory property.
        val key = objectReference.metadata.getOrThrow("onlineSearchHistory")
        val list = RealmObjectHelper.getListByKey<String>(objectReference, key, elementClass, operatorType, false)
        // Assigning the stored list to itself must not clear it
        if (elements is ManagedRealmList<*>) {
            // Returning here keeps clear() from emptying the very list that insertAll would then
            // copy from.
            if (realmc.realm_equals(list.nativePointer.ptr, elements.nativePointer.ptr)) {
                return
            }
        }

        // Once cleared, list.size is 0, so insertAll appends in order. A stored ["x"] given
        // ["a","b"] becomes exactly ["a","b"].
        list.clear()
        list.operator.insertAll(list.size, elements, updatePolicy, cache)
    }

}
