/*
 * Exposes the KEY_RATED Boolean of SyncPrefs as a Kotlin mutable property reference with a getter
 * descriptor ending in Z for boolean. get and set branch on whether the object carries a native
 * object reference. Without one, they touch the Kotlin property. With one, they resolve the column
 * key by name from the class metadata and exchange the value with native storage through a
 * realm_value_t. A write allocates its transport from a memory-tracking allocator and frees it
 * after the native call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object KeyRatedField : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_RATED", "getKEY_RATED()Z", 0) {
    override fun get(receiver: Any?):Any? {
        // Any receiver other than SyncPrefs fails this cast with an exception.
        val prefs = receiver as SyncPrefs
        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        return if (objectRef == null) {
            prefs.KEY_RATED
        } else {
            val metadata: ClassMetadata = objectRef.metadata
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_RATED")
            val key: PropertyKey = propertyMetadata.key
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val transport: realm_value_t = realm_value_t()
            // The native read fills transport with both a type tag and the boolean payload.
            realmcJNI.realm_get_value(obj.ptr, key.key, transport.swigCPtr, transport)
            // Value type 0 marks a null value
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0
            val result: Boolean? = if (isNull) {
                null
            } else {
                realmcJNI.realm_value_t__boolean_get(transport.swigCPtr, transport)
            }
            // Only a non-null stored value passes; a null throws here rather than reaching the
            // caller.
            result!!
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        val booleanValue = value as Boolean
        val boxedValue: Any = booleanValue

        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            // Unmanaged objects take the value with no primary-key check and no native memory.
            prefs.KEY_RATED = booleanValue
        } else {
            objectRef.checkValid()
            val metadata: ClassMetadata = objectRef.metadata
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("KEY_RATED")
            val propertyKey: PropertyKey = propertyMetadata.key
            // Verify that we are not updating a PrimaryKey as this is not allowed in Realm
            val pkPropertyKey: PropertyKey? = metadata.primaryKeyProperty?.key
            // Compares column keys, so a property is rejected only when it is the primary key
            // itself.
            if (pkPropertyKey != null && propertyKey == pkPropertyKey) {
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + objectRef.className + "." + metadata.get(pkPropertyKey)!!.name + "'"
                )
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                if (boxedValue is ByteArray) {
                    // Special case: Setting a byte array as an Any
                    val transport: realm_value_t = allocator.byteArrayTransport(boxedValue).value
                    realmcJNI.realm_set_value((obj.ptr), (propertyKey.key), (transport.swigCPtr), (transport), (false))
                } else {
                    val transport: realm_value_t = allocator.booleanTransport(booleanValue).value
                    realmcJNI.realm_set_value((obj.ptr), (propertyKey.key), (transport.swigCPtr), (transport), (false))
                }
                // The allocator is released after realm_set_value, keeping the transport valid for
                // the whole native call.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
