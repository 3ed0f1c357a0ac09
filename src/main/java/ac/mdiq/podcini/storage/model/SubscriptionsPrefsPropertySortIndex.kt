/*
 * Exposes SubscriptionsPrefs.propertySortIndex as a Kotlin mutable property reference, so callers
 * can read and write it reflectively. Reads return the object's own property. Writes assign that
 * property directly when the object has no database reference. Otherwise they push the value into
 * the native object through krdb's internal interop layer. The suppressed visibility errors are
 * what let this file reach those internal krdb types.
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
 * The JVM getter descriptor ends in I, the int return type, which matches the Int that get returns
 * and that set stores.
 */
object SubscriptionsPrefsPropertySortIndex : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "propertySortIndex", "getPropertySortIndex()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).propertySortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Any Number is accepted and narrowed, so 5_000_000_000L wraps to 705032704 instead of
        // failing; a null or non-Number value throws.
        val intValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (objRef == null) {
            obj.propertySortIndex = intValue
            return
        }
        val metadata: ClassMetadata = objRef.metadata
        val objectPointer = objRef.objectPointer
        // Widened because the native transport built below carries integer columns as a long, so 7
        // is sent as 7L.
        val longValue: Long = intValue.toLong()
        // Validity is checked before the key lookup and before any native memory is allocated.
        objRef.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("propertySortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Writes to the primary key column are refused; this branch fires only if
        // propertySortIndex is the schema's primary key.
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + objRef.className + "." + name + "'")
        }
        // The allocator owns the native memory behind the transport value, which must stay alive
        // until realm_set_value returns.
        val allocator = JvmMemTrackingAllocator()
        try {
        if ((longValue as Any) is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(longValue as ByteArray).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            val transport: realm_value_t = allocator.longTransport(longValue).value
            val ptr = (objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        } finally {
            allocator.free()
        }
    }
}
