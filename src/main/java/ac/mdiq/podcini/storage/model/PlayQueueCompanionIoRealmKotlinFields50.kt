/*
 * Wraps PlayQueue.autoDownloadEpisodes in a mutable property reference, so callers can read and
 * write the flag without knowing how the PlayQueue is stored. get casts the receiver and returns
 * the field. set branches on the object reference: without one the Kotlin property is assigned
 * directly, and with one the value goes through the metadata lookup, the primary-key guard and a
 * native write. The allocator created for the write lives only until realm_set_value has returned.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Kotlin property object for [PlayQueue.autoDownloadEpisodes]. */
object PlayQueueCompanionIoRealmKotlinFields50 : MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    /**
     * A receiver that is not a PlayQueue throws ClassCastException here.
     */
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).autoDownloadEpisodes
    override fun set(receiver: Any?, value: Any?) {
        val typedReceiver = receiver as PlayQueue
        // Only a real Boolean gets past this cast; a null value throws here.
        val typedValue = value as Boolean
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val io_realm_kotlin_objectReference = typedReceiver.io_realm_kotlin_objectReference
        // The object reference is read once and reused below, so every later step sees the same
        // reference.
        if (io_realm_kotlin_objectReference == null) {
            typedReceiver.autoDownloadEpisodes = typedValue
            return
        }
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        io_realm_kotlin_objectReference.metadata.let { metadata ->
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            io_realm_kotlin_objectReference.objectPointer.let { objectPointer ->
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                io_realm_kotlin_objectReference.checkValid()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val key = metadata.getOrThrow("autoDownloadEpisodes").key
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                if (key == metadata.primaryKeyProperty?.key) {
                    throw IllegalArgumentException("Cannot update primary key property '${io_realm_kotlin_objectReference.className}.${metadata[key]!!.name}'")
                }
                val allocator = JvmMemTrackingAllocator()
                try {
                when (val transportValue: Any = typedValue) {
                    is ByteArray -> {
                        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                        val mappedValue = allocator.byteArrayTransport(transportValue)
                        realmc.realm_set_value(objectPointer.ptr, key.key, mappedValue.value, false)
                    }
                    else -> {
                        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                        val mappedValue =
                            allocator.booleanTransport(
                                typedValue,
                            )
                        // With a Boolean input this else branch does the write, using the column
                        // key resolved above.
                        realmc.realm_set_value(objectPointer.ptr, key.key, mappedValue.value, false)
                    }
                }
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
