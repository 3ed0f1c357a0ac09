/*
 * Exposes PlayQueue.launchAutoEQDlWhenEmpty as a mutable Kotlin property reference. Reads come
 * straight from the object. Writes take one of two paths: a PlayQueue with no object reference
 * gets a plain field assignment, and one with a reference has the Boolean written through realmc
 * into the native object. On that second path the validity check, the column lookup and the
 * primary-key guard must all pass before the allocator is created.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Kotlin property object for [PlayQueue.launchAutoEQDlWhenEmpty]. */
object PlayQueueCompanionIoRealmKotlinFields49 : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    override fun set(receiver: Any?, value: Any?) {
        val typedReceiver = receiver as PlayQueue
        // A null or non-Boolean value fails this cast, so nothing is written on either path.
        val typedValue = value as Boolean
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val io_realm_kotlin_objectReference = typedReceiver.io_realm_kotlin_objectReference
        if (io_realm_kotlin_objectReference == null) {
            // This path touches no native memory, so no allocator is created and there is nothing
            // to free.
            typedReceiver.launchAutoEQDlWhenEmpty = typedValue
            return
        }
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        io_realm_kotlin_objectReference.metadata.let { metadata ->
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            io_realm_kotlin_objectReference.objectPointer.let { objectPointer ->
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                io_realm_kotlin_objectReference.checkValid()
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val key = metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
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
                        // The transport keeps the Boolean in memory owned by the allocator, and
                        // realm_set_value reads from it, so the free below must come after this
                        // call.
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
