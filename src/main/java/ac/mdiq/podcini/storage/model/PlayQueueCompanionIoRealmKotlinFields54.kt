/*
 * Gives reflective get and set access to PlayQueue.scrollPosition. Input is normalised in two
 * steps: any Number becomes an Int for the Kotlin side, and that Int is widened to a Long for the
 * native write. When the PlayQueue has no object reference, only the Int assignment happens.
 * Otherwise the reference is validated, the column is found by name, the primary-key guard runs,
 * and a long transport carries the value into realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Kotlin property object for [PlayQueue.scrollPosition]. */
object PlayQueueCompanionIoRealmKotlinFields54 : MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).scrollPosition
    override fun set(receiver: Any?, value: Any?) {
        val typedReceiver = receiver as PlayQueue
        // Any Number is accepted and truncated to an Int: a Double 7.9 becomes 7, and a Long
        // 4294967301 (2^32 + 5) wraps to 5.
        val typedValue = (value as Number).toInt()
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val io_realm_kotlin_objectReference = typedReceiver.io_realm_kotlin_objectReference
        if (io_realm_kotlin_objectReference == null) {
            // The already truncated Int is stored, so on both paths the value that lands matches
            // what toInt produced.
            typedReceiver.scrollPosition = typedValue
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
                val key = metadata.getOrThrow("scrollPosition").key
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                if (key == metadata.primaryKeyProperty?.key) {
                    // The !! is reached only when the key equals the primary key, and in that case
                    // the key comes from this same metadata.
                    throw IllegalArgumentException("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.${metadata[key]!!.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                try {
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
                        // The long transport is used because convertedValue is a Long; the
                        // ByteArray case never matches here.
                        realmc.realm_set_value(objectPointer.ptr, key.key, mappedValue.value, false)
                    }
                }
                // Freeing happens after the when block, so whichever branch ran, its transport has
                // already been read.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
