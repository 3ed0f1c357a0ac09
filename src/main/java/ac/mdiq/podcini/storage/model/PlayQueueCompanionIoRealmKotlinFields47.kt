/*
 * Exposes the Boolean PlayQueue.autoDownloadEpisodes as a mutable property reference. get reads
 * the property directly, and set stores into the plain field for an unmanaged queue, or writes the
 * column through the realm's native layer for a managed one.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueCompanionIoRealmKotlinFields47 : MutablePropertyReference1Impl(
    PlayQueue::class.java,
    "autoDownloadEpisodes",
    "getAutoDownloadEpisodes()Z",
    0
) {
    /**
     * The receiver must be a PlayQueue; any other object throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as PlayQueue).autoDownloadEpisodes

    override fun set(receiver: Any?, value: Any?) {
        val target = receiver as PlayQueue
        val value = value as Boolean
        // A null reference means the object is not managed, so no schema lookup or native call is
        // needed.
        target.`io_realm_kotlin_objectReference`.let {
            if (it == null) {
                target.autoDownloadEpisodes = value
            } else {
                it.checkValid()
                val key = it.metadata.getOrThrow("autoDownloadEpisodes").key
                val primaryKeyProperty = it.metadata.primaryKeyProperty
                val primaryKeyKey = if (primaryKeyProperty != null) {
                    primaryKeyProperty.key
                } else {
                    null
                }
                // A managed object may not change its primary key
                if (primaryKeyKey != null && key == primaryKeyKey) {
                    val primaryKeyName = it.metadata[primaryKeyKey]!!.name
                    // The column name is looked up again only to build the error message; nothing
                    // is written when this throws.
                    throw IllegalArgumentException("Cannot update primary key property '${it.className}.$primaryKeyName'")
                }
                JvmMemTrackingAllocator().let { allocator ->
                    try {
                    when (val transportValue: Any = value) {
                        is ByteArray -> allocator.byteArrayTransport(transportValue)
                        else -> allocator.booleanTransport(value)
                    }.also { realmValue ->
                        realmc.realm_set_value(it.objectPointer.ptr, key.key, realmValue.value, false)
                    }
                    // Frees the native buffer that booleanTransport allocated, once the set call
                    // has returned.
                    } finally {
                        allocator.free()
                    }
                }
            }
        }
    }
}
