// The native object pointer is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for PlayQueue.scrollPosition, an Int property (descriptor I); managed writes
 * are stored as a 64-bit integer through the long transport.
 */
object PlayQueueCompanionScrollPosition: MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(`$this`: Any): Any? {
        return (`$this` as PlayQueue).scrollPosition
    }
    override fun set(`$this`: Any, value: Any?) {
        val `$accessor` = `$this` as PlayQueue
        // Accepts any Number and narrows it with toInt(): 7L becomes 7, 3.9 becomes 3, and a Long
        // beyond Int range keeps only its low 32 bits.
        val it = (value as Number).toInt()
        val realmReference = `$accessor`.`io_realm_kotlin_objectReference`
        // For an unmanaged object the Int is stored in the field, and the widening below never
        // happens.
        if (realmReference == null) {
            `$accessor`.scrollPosition = it
            return
        }
        val metadata = realmReference.metadata
        val ptr = realmReference.objectPointer
        // Widened because the value goes through the long transport; for example 42 becomes 42L
        // with its sign kept, so -1 stays -1L.
        val longValue: Long = it.toLong()
        realmReference.checkValid()
        val propertyKey = metadata.getOrThrow("scrollPosition").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // Rejects the write when scrollPosition is the class's primary key, throwing
        // IllegalStateException with the class and property names.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyProperty = metadata[propertyKey]
            error("Cannot update primary key property '${realmReference.className}.${primaryKeyProperty?.name}'")
        } else {
            val allocator = JvmMemTrackingAllocator()
            try {
            // Binary values go through the byte array transport, all others through the typed one.
            when (val boxed: Any = longValue) {
                is ByteArray -> {
                    realmc.realm_set_value((ptr as LongPointerWrapper).ptr, propertyKey.key, allocator.byteArrayTransport(boxed).value, false)
                    Unit
                }
                else -> {
                    realmc.realm_set_value((ptr as LongPointerWrapper).ptr, propertyKey.key, allocator.longTransport(longValue).value, false)
                    Unit
                }
            }
            } finally {
                allocator.free()
            }
        }
    }
}
