/*
 * Gives reflective read and write access to the WIFI_SYNC_ENABLED Boolean of a SyncPrefs object,
 * as a Kotlin mutable property reference whose JVM getter descriptor ends in Z for boolean. Both
 * get and set first check the object's native reference. Without one, the plain Kotlin property is
 * used. With one, the column key is found by name in the class metadata, and the value passes
 * through a realm_value_t transport to or from native storage. Writes to the primary key column
 * are refused before any native memory is allocated.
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

object WifiSyncEnabledField : MutablePropertyReference1Impl(SyncPrefs::class.java, "WIFI_SYNC_ENABLED", "getWIFI_SYNC_ENABLED()Z", 0) {
    override fun get(receiver: Any?):Any? {
        val prefs = receiver as SyncPrefs
        // A null reference means no native object backs this instance, so the Kotlin property
        // itself holds the value.
        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        return if (objectRef == null) {
            prefs.WIFI_SYNC_ENABLED
        } else {
            val metadata: ClassMetadata = objectRef.metadata
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("WIFI_SYNC_ENABLED")
            val key: PropertyKey = propertyMetadata.key
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val transport: realm_value_t = realm_value_t()
            // The native call fills transport in place, and its type tag must be read before the
            // payload because the boolean field means nothing for a null value.
            realmcJNI.realm_get_value(obj.ptr, key.key, transport.swigCPtr, transport)
            // Value type 0 marks a null value
            val isNull: Boolean = realmcJNI.realm_value_t_type_get(transport.swigCPtr, transport) == 0
            val result: Boolean? = if (isNull) {
                null
            } else {
                realmcJNI.realm_value_t__boolean_get(transport.swigCPtr, transport)
            }
            // A stored null throws here instead of being returned, so callers always get a
            // non-null Boolean.
            result!!
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SyncPrefs
        // The cast throws for null or a non-Boolean value before anything is written.
        val booleanValue = value as Boolean
        val boxedValue: Any = booleanValue

        val objectRef: RealmObjectReference<*>? = prefs.`io_realm_kotlin_objectReference`
        if (objectRef == null) {
            prefs.WIFI_SYNC_ENABLED = booleanValue
        } else {
            objectRef.checkValid()
            val metadata: ClassMetadata = objectRef.metadata
            val obj: LongPointerWrapper<*> = objectRef.objectPointer as LongPointerWrapper<*>
            val propertyMetadata: PropertyMetadata = metadata.getOrThrow("WIFI_SYNC_ENABLED")
            val propertyKey: PropertyKey = propertyMetadata.key
            // Verify that we are not updating a PrimaryKey as this is not allowed in Realm
            val pkPropertyKey: PropertyKey? = metadata.primaryKeyProperty?.key
            // Only a match of the two column keys is rejected; a class without a primary key skips
            // the check.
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
                // Freed only after realm_set_value returns, since the transport memory belongs to
                // the allocator and must stay valid during the native call.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
