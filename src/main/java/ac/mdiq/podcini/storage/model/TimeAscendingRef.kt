/*
 * Exposes the Boolean timeAscending of SubscriptionsPrefs as a mutable property reference. Reads
 * return the Kotlin property. Writes either update the field of an unmanaged instance, or resolve
 * the property key from the class metadata, refuse a primary key, and pass the value in a boolean
 * transport to the native set call.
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

object TimeAscendingRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java,
        "timeAscending",
        "getTimeAscending()Z", 0) {
    override fun get(receiver: Any): Any? = (receiver as SubscriptionsPrefs).timeAscending
    override fun set(receiver: Any, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // The cast throws for null or non-Boolean input, so nothing reaches the row in that case.
        val boolValue = value as Boolean
        val io_realm_kotlin_owner = prefs.io_realm_kotlin_objectReference
        // A missing object reference means there is no stored row, so the value is set on the
        // instance itself.
        if (io_realm_kotlin_owner == null) {
            prefs.timeAscending = boolValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_owner.metadata
        val objectPointer = io_realm_kotlin_owner.objectPointer
        val realmValue: Any? = boolValue
        io_realm_kotlin_owner.checkValid()
        // The key is looked up by name on every write, and getOrThrow fails if the name is absent.
        val propertyKey: PropertyKey = metadata.getOrThrow("timeAscending").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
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
            val transport: realm_value_t = allocator.booleanTransport(realmValue as Boolean?).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        // Native transport memory is released only after the write call.
        } finally {
            allocator.free()
        }
    }
}
