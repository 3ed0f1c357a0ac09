/*
 * Exposes SubscriptionsPrefs.timeAscending as a Kotlin mutable property reference. get reads the
 * Boolean property. set has two paths, chosen by whether the object holds a database reference.
 * The unmanaged path assigns the field. The managed path checks validity, resolves the column key,
 * refuses the primary key, then passes a boolean transport allocated in a tracked allocator to
 * realm_set_value, freeing the allocator afterwards.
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

/**
 * The getter descriptor's trailing Z is the JVM code for boolean.
 */
object SubscriptionsPrefsTimeAscending : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "timeAscending", "getTimeAscending()Z", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).timeAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // null or a non-Boolean value fails this cast with an exception.
        val boolValue = value as Boolean
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (objRef == null) {
            obj.timeAscending = boolValue
            return
        }
        val metadata: ClassMetadata = objRef.metadata
        val objectPointer = objRef.objectPointer
        // checkValid guards the raw object pointer before it is handed to native code.
        objRef.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("timeAscending").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key cannot be changed in place, so a match between this property's key and
        // the primary key throws.
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + objRef.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        if ((boolValue as Any) is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(boolValue as ByteArray).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            // The flag travels as a realm_value_t built by the allocator and is written through
            // the unwrapped object pointer.
            val transport: realm_value_t = allocator.booleanTransport(boolValue).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        } finally {
            allocator.free()
        }
    }
}
