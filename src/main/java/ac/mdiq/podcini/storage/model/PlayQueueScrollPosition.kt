/*
 * Exposes PlayQueue's scrollPosition as an Int through a mutable property reference. get reads the
 * property as is. set normalises any Number to Int, then either stores it in the field of an
 * unmanaged object or, for a managed one, checks validity, looks up the column key, and refuses
 * the primary key. It then writes the value natively as a Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueScrollPosition : MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).scrollPosition
    }

    override fun set(receiver: Any?, value: Any?) {
        val _receiver = receiver as PlayQueue
        // Any Number is accepted and truncated toward Int, for example 3.9 becomes 3 and the Long
        // 4294967297 wraps to 1.
        val _value = (value as Number).toInt()
        val obj = _receiver.`io_realm_kotlin_objectReference`
        // Unmanaged object: store the value in the backing field
        if (obj == null) {
            _receiver.scrollPosition = _value
            return
        }
        val metadata = obj.`metadata`
        val nativePointer = obj.`objectPointer`
        val publicName = "scrollPosition"
        obj.checkValid()
        val propertyKey = metadata.getOrThrow(publicName).key
        metadata.`primaryKeyProperty`?.let { primaryKeyProperty ->
            val primaryKeyPropertyKey = primaryKeyProperty.key
            if (propertyKey.equals(primaryKeyPropertyKey)) {
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${metadata[primaryKeyPropertyKey]!!.name}'")
            }
        }
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            .also { allocator: JvmMemTrackingAllocator ->
                when (val elementValue: Any = _value.toLong()) {
                    is ByteArray -> realmc.realm_set_value(nativePointer.ptr, propertyKey.key, allocator.byteArrayTransport(elementValue).value, false)
                    else -> realmc.realm_set_value(
                        nativePointer.ptr,
                        propertyKey.key,
                        allocator.longTransport(_value.toLong()).value,
                        false
                    )
                }
            }
        // Releases the native memory that longTransport reserved once the write has been made.
        allocator.free()
    }
}
