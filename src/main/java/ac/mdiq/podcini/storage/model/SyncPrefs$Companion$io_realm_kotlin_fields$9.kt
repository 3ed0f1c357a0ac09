/*
 * Gives reflective read and write access to the Int PREF_HOSTPORT property of SyncPrefs, which the
 * database keeps as a 64-bit integer. An unmanaged receiver, one with no object reference, is read
 * and written through its plain Kotlin field. A managed one is read with realm_get_value and
 * narrowed to Int. Writes check the object, reject a primary-key column, widen the value to Long,
 * pass it through an allocator-backed native transport to realm_set_value, and then free the
 * allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object `SyncPrefs$Companion$io_realm_kotlin_fields$9` : MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_HOSTPORT", "getPREF_HOSTPORT()I", 0) {
    override fun get(receiver: Any?): Any? {
        val target = receiver as SyncPrefs
        val obj = target.io_realm_kotlin_objectReference
        return if (obj == null) target.PREF_HOSTPORT else {
            // Retrieve the cinterop key of the property
            val key = obj.metadata.getOrThrow("PREF_HOSTPORT").key
            val objectPointer = obj.objectPointer
            val v = realm_value_t()
            realmc.realm_get_value(objectPointer.ptr, key.key, v)
            // Type 0 marks a null value
            val stored = if (v.type == 0) null else v
            val port: Long? = stored?.integer
            // The stored Long is narrowed by toInt, which keeps only the low 32 bits, so
            // 4294967296 would read back as 0. A stored null throws NullPointerException here.
            port!!.toInt()
        }
    }

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as SyncPrefs
        // Any Number is accepted and narrowed to Int first, so a Double 8080.9 is stored as 8080.
        val newValue = (value as Number).toInt()
        val obj = target.io_realm_kotlin_objectReference
        if (obj == null) {
            target.PREF_HOSTPORT = newValue
            return
        }
        val metadata = obj.metadata
        val objectPointer = obj.objectPointer
        // Widened back to Long to match the 64-bit integer the column stores, so 8080 goes down as
        // 8080L.
        val transportValue: Any = newValue.toLong()
        obj.checkValid()
        val key = metadata.getOrThrow("PREF_HOSTPORT").key

        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && primaryKey == key) {
            val prop = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$prop'")
        }

        val allocator = JvmMemTrackingAllocator()
        try {
        when (transportValue) {
            is ByteArray -> {
                val v_ = allocator.byteArrayTransport(transportValue)
                realmc.realm_set_value(objectPointer.ptr, key.key, v_.value, false)
            }
            else -> {
                val v_ = allocator.longTransport(newValue.toLong())
                realmc.realm_set_value(objectPointer.ptr, key.key, v_.value, false)
            }
        }
        } finally {
            allocator.free()
        }
    }
}
