/*
 * Exposes AppPrefs.content_country as a mutable property reference for a nullable string. get
 * reads the field as it stands. set assigns the field directly when the object has no database
 * reference. Otherwise it validates the object, refuses to touch a primary-key property and writes
 * the string through realm_set_value. All native memory for that write comes from one allocator
 * that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsContentCountryProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "content_country", "getContent_country()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).content_country

    override fun set(receiver: Any?, value: Any?) {
        // The cast keeps null, so clearing the country is a legal write in both branches.
        val newValue = value as String?
        val obj = (receiver as AppPrefs).`io_realm_kotlin_objectReference`
        if (obj == null) {
            receiver.content_country = newValue
        } else {
            val objectPointer = obj.objectPointer
            val metadata = obj.metadata
            obj.checkValid()
            val propertyKey = metadata.getOrThrow("content_country").key
            // A managed object's primary key cannot be changed
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && primaryKey == propertyKey) {
                val name = metadata[primaryKey]?.name
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
            }
            val allocator = JvmMemTrackingAllocator()
            try {
            // A null value becomes a native null transport rather than an empty string, so the
            // stored field ends up null.
            val transport = if (newValue == null) {
                allocator.nullTransport()
            } else {
                allocator.stringTransport(newValue)
            }
            realmc.realm_set_value(
                objectPointer.ptr,
                propertyKey.key,
                transport.value,
                false
            )
            // Freed after the native write, since the transport built from newValue lives in this
            // allocator's memory.
            } finally {
                allocator.free()
            }
        }
    }
}
