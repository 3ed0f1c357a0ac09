/*
 * Exposes the integer timeSortIndex of SubscriptionsPrefs as a mutable property reference. Get
 * returns the Kotlin value. Set converts the incoming number to Int, stores it directly when the
 * object is unmanaged, and otherwise checks the object and its primary key before writing the
 * value as a Long through the native interop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object TimeSortIndexRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java,
        "timeSortIndex",
        "getTimeSortIndex()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as SubscriptionsPrefs).timeSortIndex
    override fun set(receiver: Any, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A Long larger than Int range wraps here, so 4294967297 becomes 1.
        val intValue = (value as Number).toInt()
        val io_realm_kotlin_owner = prefs.io_realm_kotlin_objectReference
        // A null reference means the object was never stored, so only the Kotlin field changes.
        if (io_realm_kotlin_owner == null) {
            prefs.timeSortIndex = intValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_owner.metadata
        val objectPointer = io_realm_kotlin_owner.objectPointer
        // Realm stores integer properties as Long
        val realmValue: Any? = intValue.toLong()
        io_realm_kotlin_owner.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("timeSortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Updating a primary key in place is rejected with an IllegalArgumentException.
        if (primaryKey != null && primaryKey == propertyKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + io_realm_kotlin_owner.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        } else {
            // The Long produced above is wrapped in a long transport for the native call.
            val transport: realm_value_t = allocator.longTransport(realmValue as Long?).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        // Memory held by the allocator is freed after the write.
        } finally {
            allocator.free()
        }
    }
}
