/*
 * Gets and sets the searchHistory list of an AppAttribs object through a property reference. get
 * returns the field. set assigns the list directly on an unmanaged object. On a managed object it
 * looks up the property's column and element handling, then rewrites the stored list's contents in
 * place.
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

object AppAttribsSearchHistoryReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "searchHistory",
    "getSearchHistory()Lio/github/zentelin/krdb/types/RealmList;",
    0
) {
    /**
     * Throws ClassCastException when the receiver is not an AppAttribs.
     */
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).searchHistory
    }

    /**
     * When the object is managed, this replaces the stored list's contents rather than the list
     * instance, so the property keeps pointing at the same stored list.
     */
    override fun set(receiver: Any, value: Any?) {
        val indexableObject = receiver as AppAttribs
        @Suppress("UNCHECKED_CAST")
        val elements = value as RealmList<String>
        val objectReference = indexableObject.io_realm_kotlin_objectReference
        // A null object reference means the object belongs to no realm, so a plain field
        // assignment is all that is needed.
        if (objectReference == null) {
            indexableObject.searchHistory = elements
            return
        }
        val updatePolicy = UpdatePolicy.ALL

        // Identity map for objects copied during insertAll; it lives only for this one call.
        val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()

        var elementClass: KClass<String> = String::class
        var companion: RealmObjectCompanion? = elementClass.realmObjectCompanionOrNull()
        // String is not a Realm object class, so no companion is found and this resolves to
        // PRIMITIVE. The other branches are for RealmAny and object elements.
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

        // Throws when the object's schema has no searchHistory property.
        val key = objectReference.metadata.getOrThrow("searchHistory")
        val list = RealmObjectHelper.getListByKey<String>(objectReference, key, elementClass, operatorType, false)
        // Assigning the stored list to itself must not clear it
        if (elements is ManagedRealmList<*>) {
            // Without this return, clear() would empty the source list before insertAll reads from
            // it.
            if (realmc.realm_equals(list.nativePointer.ptr, elements.nativePointer.ptr)) {
                return
            }
        }

        // After clear, list.size is 0, so the insert below appends elements in order. An old ["x"]
        // given ["a","b"] ends as exactly ["a","b"].
        list.clear()
        list.operator.insertAll(list.size, elements, updatePolicy, cache)
    }

}
