/*
 * Exposes the integer propertySortIndex of SubscriptionsPrefs as a mutable property reference, so
 * generic code can read and write it. Reads go through the Kotlin getter. Writes assign the field
 * directly while the object is unmanaged. Otherwise the value is encoded as a Long and written
 * through the realm interop to the stored row.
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

/**
 * The descriptor ends in I, the JVM int type, matching the Int that get returns.
 */
object PropertySortIndexRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java,
        "propertySortIndex",
        "getPropertySortIndex()I", 0) {
    override fun get(receiver: Any): Any? = (receiver as SubscriptionsPrefs).propertySortIndex
    override fun set(receiver: Any, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is narrowed first, so a Long 7 arrives here as Int 7.
        val intValue = (value as Number).toInt()
        val io_realm_kotlin_owner = prefs.io_realm_kotlin_objectReference
        // A null object reference marks an unmanaged instance, which has no native row to update.
        if (io_realm_kotlin_owner == null) {
            prefs.propertySortIndex = intValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_owner.metadata
        val objectPointer = io_realm_kotlin_owner.objectPointer
        // Realm stores integer properties as Long
        val realmValue: Any? = intValue.toLong()
        io_realm_kotlin_owner.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("propertySortIndex").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Writing the class's primary key in place is refused, and the exception names the class
        // and property.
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
            val transport: realm_value_t = allocator.longTransport(realmValue as Long?).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        // Releases the transport memory once the native write has returned.
        } finally {
            allocator.free()
        }
    }
}
