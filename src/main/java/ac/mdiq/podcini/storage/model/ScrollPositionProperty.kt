/*
 * Property reference for the Int scrollPosition of a PlayQueue, following the same
 * detached-or-managed split as the Boolean flags. The incoming value is narrowed to Int first, so
 * the field and the native column see the same number. For a managed queue it is then widened to
 * Long, because the native write takes a 64-bit integer transport.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ScrollPositionProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "scrollPosition", "getScrollPosition()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).scrollPosition
    }

    override fun set(receiver: Any?,value: Any?) {
        val queue = receiver as PlayQueue
        // Accepting any Number lets Long or Double callers through: toInt keeps the low 32 bits of
        // a Long, so 4294967297L becomes 1, and it truncates 3.9 to 3.
        val intValue = (value as Number).toInt()
        val objectReference: RealmObjectReference<*>? = queue.io_realm_kotlin_objectReference
        if (objectReference == null) {
            queue.scrollPosition = intValue
            return
        }
        val metadata: ClassMetadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        // Widening keeps the sign, so -1 stays -1L.
        val longValue: Long = intValue.toLong()
        objectReference.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("scrollPosition").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.longTransport(longValue)
        RealmInterop.realm_set_value(objectPointer, propertyKey, transport, false)
        } finally {
            allocator.free()
        }
    }
}
