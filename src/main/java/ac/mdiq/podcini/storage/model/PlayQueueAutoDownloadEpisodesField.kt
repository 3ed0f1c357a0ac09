/*
 * Backs PlayQueue.autoDownloadEpisodes with a mutable Kotlin property reference whose getter reads
 * the property directly. The setter first checks whether the PlayQueue has an object reference.
 * Without one, the Boolean is simply assigned to the field. With one, the reference is validated,
 * the column key is resolved from metadata by the name "autoDownloadEpisodes", and the value is
 * wrapped by a JvmMemTrackingAllocator and written natively, after which the allocator is freed.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object PlayQueueAutoDownloadEpisodesField : MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    override fun get(receiver: Any?): Boolean {
        val realmObject = receiver as PlayQueue
        return realmObject.autoDownloadEpisodes
    }

    override fun set(receiver: Any?, value: Any?): Unit {
        val realmObject = receiver as PlayQueue
        // A null or non-Boolean value makes this cast throw, so nothing is written.
        val __value: Boolean = value as Boolean
        val __reference = realmObject.io_realm_kotlin_objectReference
        if (__reference == null) {
            realmObject.autoDownloadEpisodes = __value
        } else {
            val __metadata = __reference.metadata
            val __className = __reference.className
            // Resolve the column key of the managed property
            __reference.checkValid()
            // getOrThrow fails when the class metadata has no property with this name. That makes
            // the name string here the link to the stored column.
            val __propertyKey = __metadata.getOrThrow("autoDownloadEpisodes").key
            val __primaryKey = __metadata.primaryKeyProperty
            val __primaryKeyKey = __primaryKey?.key
            // Both conditions must hold: the class has a primary key, and it is this very column.
            // A class without a primary key always takes the write path.
            if (__primaryKeyKey != null && __propertyKey == __primaryKeyKey) {
                val __propertyName = __metadata[__primaryKeyKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + __className + "." + __propertyName + "'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                val __transportValue: Any = __value
                if (__transportValue is ByteArray) {
                    val transportedValue: realm_value_t = allocator.byteArrayTransport(__transportValue).value
                    realmc.realm_set_value(__reference.objectPointer.ptr, __propertyKey.key, transportedValue, false)
                } else {
                    val transportedValue: realm_value_t = allocator.booleanTransport(__value).value
                    realmc.realm_set_value(__reference.objectPointer.ptr, __propertyKey.key, transportedValue, false)
                }
                // The allocator is freed once per managed write, after whichever set call ran.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
