/*
 * Reads and writes the Int binLimit of a PlayQueue through a property reference. Unmanaged queues
 * take the value in their field. Managed ones get it stored as a 64-bit integer in the native
 * column found by name, with a primary-key column rejected and the transport memory released after
 * the write.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object BinLimitProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).binLimit
    }

    override fun set(receiver: Any?,value: Any?) {
        val queue = receiver as PlayQueue
        val intValue = (value as Number).toInt()
        val objectReference: RealmObjectReference<*>? = queue.io_realm_kotlin_objectReference
        // This branch stores the Int as given, so a detached queue keeps a value such as 250 with
        // no range check and no widening.
        if (objectReference == null) {
            queue.binLimit = intValue
            return
        }
        val metadata: ClassMetadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        val longValue: Long = intValue.toLong()
        objectReference.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("binLimit").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            // The error names the column through metadata[primaryKey], formatted as the class
            // name, a dot, and the property name.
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
