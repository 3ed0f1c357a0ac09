/*
 * Provides a mutable property reference for PlayQueue.binLimit that writes either to the plain
 * field or to the native object. set first coerces the incoming Number to Int. If the object
 * reference is null, that Int is assigned and the method returns. Otherwise it widens the Int to
 * Long, confirms the reference is valid, resolves the column and rejects a primary-key column. It
 * then writes through a long transport and frees the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Kotlin property object for [PlayQueue.binLimit]. */
object PlayQueueCompanionIoRealmKotlinFields56 : MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    /**
     * The getter reads the Kotlin property, so it never goes through the native path that set
     * uses.
     */
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).binLimit
    override fun set(receiver: Any?, value: Any?) {
        val typedReceiver = receiver as PlayQueue
        // Values outside the Int range wrap: a Long 2147483648 becomes -2147483648, and that
        // wrapped value is what gets stored.
        val typedValue = (value as Number).toInt()
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val io_realm_kotlin_objectReference = typedReceiver.io_realm_kotlin_objectReference
        if (io_realm_kotlin_objectReference == null) {
            // An object with no reference keeps only this field value; no metadata is consulted.
            typedReceiver.binLimit = typedValue
            return
        }
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        io_realm_kotlin_objectReference.metadata.let { metadata ->
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            io_realm_kotlin_objectReference.objectPointer.let { objectPointer ->
                // Integer properties are stored as 64-bit values
                val convertedValue: Long = typedValue.toLong()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                io_realm_kotlin_objectReference.checkValid()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val key = metadata.getOrThrow("binLimit").key
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                if (key == metadata.primaryKeyProperty?.key) {
                    throw IllegalArgumentException("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.${metadata[key]!!.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                // Because convertedValue is a Long, the when resolves to the long-transport
                // branch.
                when (val transportValue: Any = convertedValue) {
                    is ByteArray -> {
                        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                        val mappedValue = allocator.byteArrayTransport(transportValue)
                        realmc.realm_set_value(objectPointer.ptr, key.key, mappedValue.value, false)
                    }
                    else -> {
                        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                        val mappedValue =
                            allocator.longTransport(
                                convertedValue,
                            )
                        // The false argument is passed unchanged on every write made by this
                        // setter.
                        realmc.realm_set_value(objectPointer.ptr, key.key, mappedValue.value, false)
                    }
                }
                // The allocator is local to this call, so nothing it holds survives past this
                // line.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
