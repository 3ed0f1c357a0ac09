/*
 * Gives PlayQueue's autoDownloadEpisodes Boolean a reusable property reference whose set works on
 * both detached and stored objects. A detached object simply gets its field assigned. A stored
 * object goes through a fixed order: a validity check, a column-key lookup by name, a primary-key
 * guard, then a native write whose temporary buffer is released at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter signature ends in Z, the JVM descriptor for boolean, matching the cast done in set.
 */
object PlayQueueAutoDownloadEpisodes : MutablePropertyReference1Impl(PlayQueue::class.java, "autoDownloadEpisodes", "getAutoDownloadEpisodes()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).autoDownloadEpisodes
    }

    override fun set(receiver: Any?, value: Any?) {
        val _receiver = receiver as PlayQueue
        val _value = value as Boolean
        val obj = _receiver.`io_realm_kotlin_objectReference`
        // Unmanaged object: store the value in the backing field
        if (obj == null) {
            _receiver.autoDownloadEpisodes = _value
            return
        }
        val metadata = obj.`metadata`
        val nativePointer = obj.`objectPointer`
        val publicName = "autoDownloadEpisodes"
        // Runs before any native call, so an object that checkValid rejects never reaches
        // realm_set_value.
        obj.checkValid()
        val propertyKey = metadata.getOrThrow(publicName).key
        metadata.`primaryKeyProperty`?.let { primaryKeyProperty ->
            val primaryKeyPropertyKey = primaryKeyProperty.key
            if (propertyKey.equals(primaryKeyPropertyKey)) {
                // Fires only when the resolved key equals the schema's primary key; the message
                // names both the class and the property.
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${metadata[primaryKeyPropertyKey]!!.name}'")
            }
        }
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            .also { allocator: JvmMemTrackingAllocator ->
                when (val elementValue: Any = _value) {
                    is ByteArray -> realmc.realm_set_value(nativePointer.ptr, propertyKey.key, allocator.byteArrayTransport(elementValue).value, false)
                    else -> realmc.realm_set_value(
                        nativePointer.ptr,
                        propertyKey.key,
                        allocator.booleanTransport(_value).value,
                        false
                    )
                }
            }
        allocator.free()
    }
}
