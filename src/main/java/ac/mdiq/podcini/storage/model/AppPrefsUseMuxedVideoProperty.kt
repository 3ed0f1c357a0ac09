/*
 * Exposes AppPrefs.useMuxedVideo as a mutable property reference whose setter writes either to
 * memory or to the database. get reads the Kotlin property directly. set decides by the object
 * reference: unmanaged objects just get the field assigned, while managed ones are validated,
 * checked against primary-key writes and written through realm_set_value using a native boolean
 * transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsUseMuxedVideoProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "useMuxedVideo", "getUseMuxedVideo()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).useMuxedVideo

    override fun set(receiver: Any?, value: Any?) {
        value as Boolean
        val obj = (receiver as AppPrefs).`io_realm_kotlin_objectReference`
        // A null reference means the object is unmanaged, so only the in-memory field changes.
        if (obj == null) {
            receiver.useMuxedVideo = value
        } else {
            val metadata = obj.metadata
            val objectPointer = obj.objectPointer
            // Validity is checked before the native object pointer is handed to any native call.
            obj.checkValid()
            val propertyKey = metadata.getOrThrow("useMuxedVideo").key
            // A managed object's primary key cannot be changed
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && primaryKey == propertyKey) {
                val name = metadata[primaryKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
            }
            val allocator = JvmMemTrackingAllocator()
            try {
            val transport = if ((value as Any) is ByteArray) {
                allocator.byteArrayTransport(value as ByteArray)
            } else {
                allocator.booleanTransport(value)
            }
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
            // The allocator owns the transport memory, so it is released only after
            // realm_set_value has used the value.
            } finally {
                allocator.free()
            }
        }
    }
}
