/*
 * Provides PlayQueue.scrollPosition as a mutable Kotlin property reference that reads the Int
 * property directly. When written, the Int is stored in the field as-is if the PlayQueue has no
 * object reference. Otherwise it is widened to Long, since Int properties are stored as 64-bit
 * integers, and sent to the native layer. That native write happens only after the reference
 * passes checkValid and the column has been resolved by name and confirmed not to be the primary
 * key.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object PlayQueueScrollPositionField : MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(receiver: Any?): Int {
        val realmObject = receiver as PlayQueue
        return realmObject.scrollPosition
    }

    override fun set(receiver: Any?, value: Any?): Unit {
        val realmObject = receiver as PlayQueue
        // Any Number is accepted and narrowed with toInt. For example, a Long 300L becomes 300 and
        // a Double 2.9 becomes 2, while a null or non-Number value throws.
        val __value: Int = (value as Number).toInt()
        val __reference = realmObject.io_realm_kotlin_objectReference
        if (__reference == null) {
            // Unmanaged objects keep the Int in the property itself, with no widening or native
            // call.
            realmObject.scrollPosition = __value
        } else {
            val __metadata = __reference.metadata
            val __className = __reference.className
            // Int properties are stored as 64-bit integers
            val __transportValue: Any = __value.toLong()
            // Resolve the column key of the managed property
            __reference.checkValid()
            val __propertyKey = __metadata.getOrThrow("scrollPosition").key
            val __primaryKey = __metadata.primaryKeyProperty
            val __primaryKeyKey = __primaryKey?.key
            // Writing the primary key column through this reference raises
            // IllegalArgumentException naming the class and property.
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
                    // The Int is widened again for longTransport, so 300 is sent as 300L, the same
                    // Long already held in __transportValue.
                    val transportedValue: realm_value_t = allocator.longTransport(__value.toLong()).value
                    realmc.realm_set_value(__reference.objectPointer.ptr, __propertyKey.key, transportedValue, false)
                }
                // The transport buffer is released after the native write has taken the value.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
