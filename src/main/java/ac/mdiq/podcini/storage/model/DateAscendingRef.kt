/*
 * Exposes the Boolean dateAscending of SubscriptionsPrefs as a mutable property reference for
 * generic read and write access. Reads use the Kotlin getter, and a write to an unmanaged object
 * sets the field. A write to a managed object looks up the property key, rejects a primary key
 * target, and sends the Boolean through the native set call.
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

object DateAscendingRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java,
        "dateAscending",
        "getDateAscending()Z", 0) {
    override fun get(receiver: Any): Any? = (receiver as SubscriptionsPrefs).dateAscending
    override fun set(receiver: Any, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A value that is not a Boolean fails this cast with a ClassCastException before anything
        // is written.
        val boolValue = value as Boolean
        val io_realm_kotlin_owner = prefs.io_realm_kotlin_objectReference
        // Without an object reference the instance lives only in memory, so the plain setter is
        // enough.
        if (io_realm_kotlin_owner == null) {
            prefs.dateAscending = boolValue
            return
        }
        val metadata: ClassMetadata = io_realm_kotlin_owner.metadata
        val objectPointer = io_realm_kotlin_owner.objectPointer
        val realmValue: Any? = boolValue
        io_realm_kotlin_owner.checkValid()
        // getOrThrow fails if the schema has no dateAscending property, rather than writing to a
        // wrong key.
        val propertyKey: PropertyKey = metadata.getOrThrow("dateAscending").key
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
            // The Boolean goes into a boolean transport with no conversion, unlike the integer
            // properties.
            val transport: realm_value_t = allocator.booleanTransport(realmValue as Boolean?).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.swigCPtr, transport, false)
        }
        } finally {
            allocator.free()
        }
    }
}
