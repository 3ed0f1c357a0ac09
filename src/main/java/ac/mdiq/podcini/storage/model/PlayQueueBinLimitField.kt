/*
 * Wraps PlayQueue.binLimit in a mutable Kotlin property reference with a direct Int getter. The
 * setter is what needs care. If the PlayQueue has no object reference, the Int goes into the
 * field. If it does, the setter validates the reference, resolves the "binLimit" column key from
 * metadata, and rejects a write that would hit the primary key. It then passes the value as a
 * 64-bit integer to realmc.realm_set_value and frees the allocator afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object PlayQueueBinLimitField : MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    override fun get(receiver: Any?): Int {
        val realmObject = receiver as PlayQueue
        return realmObject.binLimit
    }

    override fun set(receiver: Any?, value: Any?): Unit {
        val realmObject = receiver as PlayQueue
        // Any Number is narrowed with toInt. For example, a Long 4294967297L wraps to 1 and a
        // Float 7.8f truncates to 7.
        val __value: Int = (value as Number).toInt()
        val __reference = realmObject.io_realm_kotlin_objectReference
        if (__reference == null) {
            realmObject.binLimit = __value
        } else {
            val __metadata = __reference.metadata
            val __className = __reference.className
            // Int properties are stored as 64-bit integers
            val __transportValue: Any = __value.toLong()
            // Resolve the column key of the managed property
            __reference.checkValid()
            // The column is looked up by name only after checkValid has succeeded, so an invalid
            // reference fails before this lookup.
            val __propertyKey = __metadata.getOrThrow("binLimit").key
            val __primaryKey = __metadata.primaryKeyProperty
            val __primaryKeyKey = __primaryKey?.key
            if (__primaryKeyKey != null && __propertyKey == __primaryKeyKey) {
                val __propertyName = __metadata[__primaryKeyKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + __className + "." + __propertyName + "'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                if (__transportValue is ByteArray) {
                    val transportedValue: realm_value_t = allocator.byteArrayTransport(__transportValue).value
                    realmc.realm_set_value(__reference.objectPointer.ptr, __propertyKey.key, transportedValue, false)
                } else {
                    // longTransport receives the Int widened to Long. A binLimit of 50 is
                    // therefore stored as the 64-bit value 50.
                    val transportedValue: realm_value_t = allocator.longTransport(__value.toLong()).value
                    realmc.realm_set_value(__reference.objectPointer.ptr, __propertyKey.key, transportedValue, false)
                }
                // Freed after the native call on every managed write that reaches the else branch.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
