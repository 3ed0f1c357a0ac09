/*
 * Exposes AppPrefs.tintedColors as a mutable property reference that reads the field directly and
 * routes writes by object state. An unmanaged AppPrefs, with no object reference, is updated in
 * memory. A managed one is validated and its property key is looked up. Writes to the primary key
 * are rejected, and the Boolean is passed to realm_set_value inside a native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsTintedColorsProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "tintedColors", "getTintedColors()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).tintedColors

    override fun set(receiver: Any?, value: Any?) {
        // Casting first makes a non-Boolean value fail here, before any database work starts.
        value as Boolean
        val obj = (receiver as AppPrefs).`io_realm_kotlin_objectReference`
        if (obj == null) {
            receiver.tintedColors = value
        } else {
            val metadata = obj.metadata
            val objectPointer = obj.objectPointer
            obj.checkValid()
            // getOrThrow fails if the schema has no tintedColors property, so a missing column is
            // never written to.
            val propertyKey = metadata.getOrThrow("tintedColors").key
            // A managed object's primary key cannot be changed
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && primaryKey == propertyKey) {
                val name = metadata[primaryKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
            }
            val allocator = JvmMemTrackingAllocator()
            val transport = if ((value as Any) is ByteArray) {
                allocator.byteArrayTransport(value as ByteArray)
            } else {
                allocator.booleanTransport(value)
            }
            try {
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
            } finally {
                // The transport memory belongs to this allocator and is released once the native write
                // has returned or thrown.
                allocator.free()
            }
        }
    }
}
