// The native object pointer is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for PlayQueue.autoDownloadEpisodes, whose getter descriptor returns Z, a
 * boolean; set writes the field or the realm row depending on whether the object is managed.
 */
object PlayQueueCompanionAutoDownloadEpisodes: MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    override fun get(`$this`: Any): Any? {
        return (`$this` as PlayQueue).autoDownloadEpisodes
    }
    override fun set(`$this`: Any, value: Any?) {
        val `$accessor` = `$this` as PlayQueue
        // A non-Boolean value fails here with ClassCastException before any state changes.
        val it = value as Boolean
        val realmReference = `$accessor`.`io_realm_kotlin_objectReference`
        // For an unmanaged PlayQueue, assigning the property is the whole write, with no allocator
        // or native pointer involved.
        if (realmReference == null) {
            `$accessor`.autoDownloadEpisodes = it
            return
        }
        val metadata = realmReference.metadata
        val ptr = realmReference.objectPointer
        realmReference.checkValid()
        // The key is looked up by name in the class metadata on every set, and a missing property
        // throws.
        val propertyKey = metadata.getOrThrow("autoDownloadEpisodes").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The keys are only compared when the class has a primary key; on a match the write is
        // rejected with IllegalStateException.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyProperty = metadata[propertyKey]
            error("Cannot update primary key property '${realmReference.className}.${primaryKeyProperty?.name}'")
        } else {
            val allocator = JvmMemTrackingAllocator()
            try {
            // Binary values go through the byte array transport, all others through the typed one.
            when (val boxed: Any = it) {
                is ByteArray -> {
                    realmc.realm_set_value((ptr as LongPointerWrapper).ptr, propertyKey.key, allocator.byteArrayTransport(boxed).value, false)
                    Unit
                }
                else -> {
                    realmc.realm_set_value((ptr as LongPointerWrapper).ptr, propertyKey.key, allocator.booleanTransport(it).value, false)
                    Unit
                }
            }
            // Freed only after realm_set_value returns, since the transport value is read during
            // that call.
            } finally {
                allocator.free()
            }
        }
    }
}
