// Reaches into krdb internals, as the code generated for managed properties does
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for PlayQueue.launchAutoEQDlWhenEmpty whose setter writes the Boolean of a
 * managed queue straight into the native object.
 */
object LaunchAutoEQDlWhenEmptyField : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    }

    /**
     * For a managed queue, the setter validates the object, resolves the column key, refuses
     * primary key columns and then stores the Boolean through a tracked allocator.
     */
    override fun set(receiver: Any?, value: Any?) {
        val queue = receiver as PlayQueue
        val enabled = value as Boolean
        val objectReference = queue.io_realm_kotlin_objectReference
        // Unmanaged object: just keep the given value
        if (objectReference == null) {
            queue.launchAutoEQDlWhenEmpty = enabled
            return
        }
        val metadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        objectReference.checkValid()
        // The property name is resolved to its column key here; getOrThrow fails if the schema has
        // no such property.
        val key = metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The primary key of a stored object must not change
        if (primaryKey != null && key == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // Boxing the Boolean as Any makes the ByteArray test below false every time, so the
        // booleanTransport branch is the one that runs.
        val raw: Any = enabled
        if (raw is ByteArray) {
            val transport = allocator.byteArrayTransport(raw)
            realmc.realm_set_value(objectPointer.ptr, key.key, transport.value, false)
        } else {
            // The transport holds the Boolean in memory taken from the allocator, so the native
            // write has to happen before that memory is released.
            val transport = allocator.booleanTransport(enabled)
            realmc.realm_set_value(objectPointer.ptr, key.key, transport.value, false)
        }
        } finally {
            // Releases the memory the allocator handed out for the transport once realm_set_value has
            // returned or thrown.
            allocator.free()
        }
    }
}
