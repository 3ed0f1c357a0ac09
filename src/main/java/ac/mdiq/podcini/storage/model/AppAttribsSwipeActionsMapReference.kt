/*
 * Reflective accessor for AppAttribs.swipeActionsMap, a string-keyed dictionary of strings.
 * Writing to an unmanaged object just stores the dictionary. Writing to a managed one looks up the
 * property metadata once and picks the collection operator kind from the value class. It then
 * replaces every entry of the stored dictionary with the given ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmDictionary
import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmDictionary
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass

object AppAttribsSwipeActionsMapReference : MutablePropertyReference1Impl(AppAttribs::class.java, "swipeActionsMap", "getSwipeActionsMap()Lio/github/zentelin/krdb/types/RealmDictionary;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).swipeActionsMap
    }
    override fun set(receiver: Any, value: Any) {
        val attribs = (receiver as AppAttribs)
        val value = (value as RealmDictionary<String>)
        val owner = attribs.io_realm_kotlin_objectReference
        if (owner == null) {
            attribs.swipeActionsMap = value
            return
        }
        val cache = LinkedHashMap<BaseRealmObject, BaseRealmObject>()
        val elementClass: KClass<*> = String::class
        val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
        // This lookup is reused both for the link-target check and for fetching the managed
        // dictionary; getOrThrow fails if the schema has no such property.
        val propertyMetadata: PropertyMetadata = owner.metadata.getOrThrow("swipeActionsMap")
        val type = if (companion == null) {
            if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
        } else {
            // For object-typed values, the target class's schema decides between embedded and
            // regular objects, and the !! throws if the schema lacks that class. String values
            // never take this branch.
            val classMetadata: ClassMetadata = owner.owner.schemaMetadata[propertyMetadata.linkTarget]!!
            if (!classMetadata.isEmbeddedRealmObject) CollectionOperatorType.REALM_OBJECT else CollectionOperatorType.EMBEDDED_OBJECT
        }
        val managed = RealmObjectHelper.getDictionaryByKey<String>(owner, propertyMetadata, elementClass, type, false)
        // Nothing to do when the value already is this property's stored dictionary
        if (value is ManagedRealmDictionary<*>) {
            // If value is the same native dictionary, clearing would erase the source too, so
            // assigning it to itself returns early.
            val ptr = (managed.nativePointer as LongPointerWrapper<*>).ptr
            val otherPtr = (value.nativePointer as LongPointerWrapper<*>).ptr
            if (realmcJNI.realm_equals(ptr, otherPtr)) return
        }
        // Entries missing from value must go: stored {left: a, right: b} assigned {left: c}
        // becomes {left: c}. Without the clear, putAll alone would keep right: b.
        managed.clear()
        managed.operator.putAll(value, UpdatePolicy.ALL, cache)
    }
}
