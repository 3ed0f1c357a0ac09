/*
 * Maps the autoDownloadEpisodes Boolean of a PlayQueue to a property reference whose set must
 * choose between two stores. A queue without an object reference keeps the value in its own field.
 * A managed queue has the value written into its native row by column key, after that key is
 * checked against the primary key, using a tracking allocator that is freed once the native call
 * returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AutoDownloadEpisodesProperty : MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).autoDownloadEpisodes
    }

    override fun set(receiver: Any?,value: Any?) {
        val queue = receiver as PlayQueue
        // The cast fails for null or a non-Boolean value before either store is touched.
        val booleanValue = value as Boolean
        val objectReference: RealmObjectReference<*>? = queue.io_realm_kotlin_objectReference
        if (objectReference == null) {
            queue.autoDownloadEpisodes = booleanValue
            return
        }
        val metadata: ClassMetadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer
        objectReference.checkValid()
        val propertyKey: PropertyKey = metadata.getOrThrow("autoDownloadEpisodes").key
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + name + "'")
        }
        // The allocator holds the native copy of the value, and free() releases it only after
        // realm_set_value has consumed it.
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.booleanTransport(booleanValue)
            RealmInterop.realm_set_value(objectPointer, propertyKey, transport, false)
        } finally {
            allocator.free()
        }
    }
}
