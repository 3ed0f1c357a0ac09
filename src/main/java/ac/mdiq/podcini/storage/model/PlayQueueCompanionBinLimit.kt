// The native object pointer is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for PlayQueue.binLimit with Int getter descriptor I; get returns the boxed
 * Int, and set follows the same unmanaged or managed split as the other PlayQueue property
 * references.
 */
object PlayQueueCompanionBinLimit: MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    override fun get(`$this`: Any): Any? {
        return (`$this` as PlayQueue).binLimit
    }
    override fun set(`$this`: Any, value: Any?) {
        val `$accessor` = `$this` as PlayQueue
        // Any Number is truncated to Int first, so a value of 50L or 50.0 both store 50.
        val it = (value as Number).toInt()
        val realmReference = `$accessor`.`io_realm_kotlin_objectReference`
        // Without an object reference the PlayQueue is unmanaged, and the write stays in the
        // Kotlin field.
        if (realmReference == null) {
            `$accessor`.binLimit = it
            return
        }
        val metadata = realmReference.metadata
        val ptr = realmReference.objectPointer
        // Widening from Int to Long keeps the value exactly, which matches the long transport used
        // below.
        val longValue: Long = it.toLong()
        realmReference.checkValid()
        val propertyKey = metadata.getOrThrow("binLimit").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // A null primary key means the class has none, so the comparison is skipped and the write
        // proceeds.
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
            // The allocator is freed only after the native write has finished.
            } finally {
                allocator.free()
            }
        }
    }
}
