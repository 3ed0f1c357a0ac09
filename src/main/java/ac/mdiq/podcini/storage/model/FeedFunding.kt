/*
 * Declares the embedded Realm object for one feed funding entry, holding a url and its content
 * text as nullable strings. Every accessor checks io_realm_kotlin_objectReference. While it is
 * null the object is unmanaged and values live in the backing fields; once it is set, reads and
 * writes go through the native object by column key looked up by name. The companion gives the
 * runtime the class name, the embedded kind with no primary key, a factory for empty instances,
 * and a schema whose property names must match the names the accessors look up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectCompanion
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.RealmObjectInternal
import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.ClassInfo
import io.github.zentelin.krdb.internal.interop.CollectionType
import io.github.zentelin.krdb.internal.interop.INVALID_CLASS_KEY
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.PropertyType
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.RealmClassImpl
import io.github.zentelin.krdb.internal.schema.createPropertyInfo
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.EmbeddedRealmObject
import io.github.zentelin.krdb.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * The no-argument constructor is the one io_realm_kotlin_newInstance uses, so both fields start
 * null.
 */
open class FeedFunding() : EmbeddedRealmObject, RealmObjectInternal {
    var url: String? = null
        get() {
            // The elvis return makes unmanaged reads plain field reads; getOrThrow throws if the
            // schema has no url column.
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("url").key.key
            val realmValue = realm_value_t()
            realmcJNI.realm_get_value(reference.objectPointer.ptr, propertyKey, realmValue.swigCPtr, realmValue)
            // value type 0 marks a stored null
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) == 0) return null
            return realmcJNI.realm_value_t_string_get(realmValue.swigCPtr, realmValue)
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
                return
            }
            val metadata = reference.metadata
            // Validity is checked before the key lookup and the write, so a stale reference throws
            // before any native call.
            reference.checkValid()
            val propertyKey = metadata.getOrThrow("url").key.key
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey)
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${metadata.get(primaryKey)?.name}'")
            val allocator = JvmMemTrackingAllocator()
            // A null value is written as a null transport, which the getter later reads back as
            // type 0 and returns as null.
            val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
            try {
                realmcJNI.realm_set_value(reference.objectPointer.ptr, propertyKey, transport.swigCPtr, transport, false)
            } finally {
                // Frees the transport only after the native write has returned or thrown.
                allocator.free()
            }
        }

    /**
     * Uses the same managed and unmanaged split and the same native read and write path as url,
     * keyed by "content".
     */
    var content: String? = null
        get() {
            val reference = io_realm_kotlin_objectReference ?: return field
            val propertyKey = reference.metadata.getOrThrow("content").key.key
            val realmValue = realm_value_t()
            realmcJNI.realm_get_value(reference.objectPointer.ptr, propertyKey, realmValue.swigCPtr, realmValue)
            // value type 0 marks a stored null
            if (realmcJNI.realm_value_t_type_get(realmValue.swigCPtr, realmValue) == 0) return null
            return realmcJNI.realm_value_t_string_get(realmValue.swigCPtr, realmValue)
        }
        set(value) {
            val reference = io_realm_kotlin_objectReference
            if (reference == null) {
                field = value
                return
            }
            val metadata = reference.metadata
            reference.checkValid()
            val propertyKey = metadata.getOrThrow("content").key.key
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && PropertyKey(propertyKey) == primaryKey)
                throw IllegalArgumentException("Cannot update primary key property '${reference.className}.${metadata.get(primaryKey)?.name}'")
            val allocator = JvmMemTrackingAllocator()
            val transport = if (value == null) allocator.nullTransport() else allocator.stringTransport(value)
            try {
                realmcJNI.realm_set_value(reference.objectPointer.ptr, propertyKey, transport.swigCPtr, transport, false)
            } finally {
                allocator.free()
            }
        }

    /**
     * Null means unmanaged; every accessor above branches on it.
     */
    final override var io_realm_kotlin_objectReference: RealmObjectReference<FeedFunding>? = null

    constructor(url_: String?) : this() {
        url = url_
        // Both assignments go through the setters, so on a fresh instance both values land in the
        // backing fields; content starts empty rather than null.
        content = ""
    }

    final override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // FeedFunding.
        if (other.javaClass != javaClass) return false
        other as FeedFunding
        if ((url == null && other.url == null) && (content == null && other.content== null)) return true
        if (url == null || url != other.url) return false
        if (content == null || content != other.content) return false
        return true
    }

    final override fun hashCode(): Int {
        // Joins both fields with a unit separator so ("ab","c") and ("a","bc") hash differently; a
        // null field is concatenated as the text "null".
        return (url + "\u001F" + content).hashCode()
    }

    final override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    companion object : RealmObjectCompanion {
        override val io_realm_kotlin_className: String
            get() = "FeedFunding"
        override val io_realm_kotlin_classKind: RealmClassKind
            get() = RealmClassKind.EMBEDDED
        override val io_realm_kotlin_class: KClass<FeedFunding>
            get() = FeedFunding::class
        /**
         * Maps each stored property name to its Kotlin type and to a property reference object for
         * getting and setting it.
         */
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>> =
            mapOf(
                "url" to Pair(String::class, FeedFundingUrlProperty),
                "content" to Pair(String::class, FeedFundingContentProperty),
            ) as Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any?>>>
        override val io_realm_kotlin_primaryKey: KMutableProperty1<FeedFunding, Any?>?
            get() = null

        override fun io_realm_kotlin_newInstance(): Any {
            return FeedFunding()
        }

        /**
         * Builds the schema from two string properties with no collection type; their names must
         * match the keys the accessors pass to getOrThrow, or those lookups throw.
         */
        override fun io_realm_kotlin_schema(): RealmClassImpl {
            val result = ClassInfo("FeedFunding", "", 2, 0, INVALID_CLASS_KEY, 1)
            return RealmClassImpl(
                result, listOf(
                    createPropertyInfo("url", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, true, false, false),
                    createPropertyInfo("content", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, true, false, false)
                )
            )
        }
    }

}
