/*
 * Gives the launchAutoEQDlWhenEmpty flag of a PlayQueue a hand-written mutable property reference.
 * get reads the Kotlin property. set writes straight to the field while the queue is detached from
 * a realm. Otherwise it looks up the column key in the class metadata, refuses a primary-key
 * column, and hands the Boolean to the native layer through a short-lived allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor "getLaunchAutoEQDlWhenEmpty()Z" names a getter returning a JVM boolean, which
 * matches the Boolean cast in set.
 */
object LaunchAutoEQDlWhenEmptyProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    }

    override fun set(receiver: Any?,value: Any?) {
        val queue = receiver as PlayQueue
        val booleanValue = value as Boolean
        val objectReference: RealmObjectReference<*>? = queue.io_realm_kotlin_objectReference
        // A null reference means no native object backs the queue, so the plain field is the only
        // storage.
        if (objectReference == null) {
            queue.launchAutoEQDlWhenEmpty = booleanValue
            return
        }
        val metadata: ClassMetadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        objectReference.checkValid()
        // getOrThrow fails if the schema has no such column, and it runs before anything native is
        // touched.
        val propertyKey: PropertyKey = metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + name + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.booleanTransport(booleanValue)
            RealmInterop.realm_set_value(objectPointer, propertyKey, transport, false)
        } finally {
            allocator.free()
        }
    }
}
