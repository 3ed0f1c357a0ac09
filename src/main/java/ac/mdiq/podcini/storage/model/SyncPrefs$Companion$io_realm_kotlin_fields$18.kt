/*
 * Gives reflective read and write access to the Boolean KEY_RATED property of SyncPrefs. When the
 * receiver has no object reference, both methods use the plain Kotlin field. Otherwise get finds
 * the property's column key in the object's metadata and reads the stored value through
 * realm_get_value. set checks the object, refuses a primary-key write, then packs the value into a
 * native transport from a JvmMemTrackingAllocator, writes it with realm_set_value and frees the
 * allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object `SyncPrefs$Companion$io_realm_kotlin_fields$18` : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_RATED", "getKEY_RATED()Z", 0) {
    override fun get(receiver: Any?): Any? {
        val target = receiver as SyncPrefs
        val obj = target.io_realm_kotlin_objectReference
        return if (obj == null) target.KEY_RATED else {
            // Retrieve the cinterop key of the property
            val key = obj.metadata.getOrThrow("KEY_RATED").key
            val objectPointer = obj.objectPointer
            val v = realm_value_t()
            realmc.realm_get_value(objectPointer.ptr, key.key, v)
            // Type 0 marks a null value
            val stored = if (v.type == 0) null else v
            val rated: Boolean? = stored?.get_boolean()
            // A stored null fails here with NullPointerException, because the property is exposed
            // as a non-null Boolean.
            rated!!
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as SyncPrefs
        val newValue = value as Boolean
        val obj = target.io_realm_kotlin_objectReference
        if (obj == null) {
            target.KEY_RATED = newValue
            return
        }
        val metadata = obj.metadata
        val objectPointer = obj.objectPointer
        // checkValid runs before the key lookup and the native write, so no write is attempted on
        // an object that fails it.
        obj.checkValid()
        val key = metadata.getOrThrow("KEY_RATED").key

        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == key) {
            val prop = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$prop'")
        }

        val allocator = JvmMemTrackingAllocator()
        try {
        val transportValue: Any = newValue
        when (transportValue) {
            is ByteArray -> {
                val v_ = allocator.byteArrayTransport(transportValue)
                realmc.realm_set_value(objectPointer.ptr, key.key, v_.value, false)
            }
            else -> {
                val v_ = allocator.booleanTransport(newValue)
                realmc.realm_set_value(objectPointer.ptr, key.key, v_.value, false)
            }
        }
        // Frees the transport memory only after realm_set_value has consumed the value, so the
        // native write never reads released memory.
        } finally {
            allocator.free()
        }
    }

}
