/*
 * Provides a property reference for PlayQueue's integer binLimit that both reads it and writes it.
 * Writes on an unmanaged object land in its field. Writes on a managed object are checked for
 * validity and for the primary-key column, then pass through a temporary native allocator as a
 * Long. The allocator is freed after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueBinLimit : MutablePropertyReference1Impl(PlayQueue::class.java, "binLimit", "getBinLimit()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).binLimit
    }

    override fun set(receiver: Any?, value: Any?) {
        val _receiver = receiver as PlayQueue
        // Accepts any Number; a Double such as 10.7 is cut to 10 before it is stored by either
        // path.
        val _value = (value as Number).toInt()
        val obj = _receiver.`io_realm_kotlin_objectReference`
        // Unmanaged object: store the value in the backing field
        if (obj == null) {
            _receiver.binLimit = _value
            return
        }
        val metadata = obj.`metadata`
        val nativePointer = obj.`objectPointer`
        val publicName = "binLimit"
        obj.checkValid()
        // The lookup uses the public name, so it throws when the schema has no binLimit property.
        val propertyKey = metadata.getOrThrow(publicName).key
        metadata.`primaryKeyProperty`?.let { primaryKeyProperty ->
            val primaryKeyPropertyKey = primaryKeyProperty.key
            if (propertyKey.equals(primaryKeyPropertyKey)) {
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${metadata[primaryKeyPropertyKey]!!.name}'")
            }
        }
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
            .also { allocator: JvmMemTrackingAllocator ->
                when (val elementValue: Any = _value.toLong()) {
                    is ByteArray -> realmc.realm_set_value(nativePointer.ptr, propertyKey.key, allocator.byteArrayTransport(elementValue).value, false)
                    else -> realmc.realm_set_value(
                        nativePointer.ptr,
                        propertyKey.key,
                        allocator.longTransport(_value.toLong()).value,
                        false
                    )
                }
            }
        // Frees the memory the allocator reserved once realm_set_value has returned.
        allocator.free()
    }
}
