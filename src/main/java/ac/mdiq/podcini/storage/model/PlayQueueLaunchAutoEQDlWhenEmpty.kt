/*
 * Reads and writes PlayQueue's launchAutoEQDlWhenEmpty flag as a Boolean through one shared
 * property-reference object. get returns the property directly. set writes the plain field when
 * the object has no native reference. Otherwise it validates the object, resolves the column key,
 * rejects the primary key, and hands the value to realmc in native memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlayQueueLaunchAutoEQDlWhenEmpty : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlayQueue).launchAutoEQDlWhenEmpty
    }

    override fun set(receiver: Any?, value: Any?) {
        val _receiver = receiver as PlayQueue
        // A value that is not a Boolean throws ClassCastException here, before either storage path
        // is touched.
        val _value = value as Boolean
        val obj = _receiver.`io_realm_kotlin_objectReference`
        // Unmanaged object: store the value in the backing field
        if (obj == null) {
            _receiver.launchAutoEQDlWhenEmpty = _value
            return
        }
        val metadata = obj.`metadata`
        val nativePointer = obj.`objectPointer`
        val publicName = "launchAutoEQDlWhenEmpty"
        obj.checkValid()
        // Resolves the column key by its public name; getOrThrow throws if the schema has no
        // property with this name.
        val propertyKey = metadata.getOrThrow(publicName).key
        metadata.`primaryKeyProperty`?.let { primaryKeyProperty ->
            val primaryKeyPropertyKey = primaryKeyProperty.key
            if (propertyKey.equals(primaryKeyPropertyKey)) {
                throw IllegalArgumentException("Cannot update primary key property '${obj.className}.${metadata[primaryKeyPropertyKey]!!.name}'")
            }
        }
        // The allocator holds the native copy of the value for the write, so it is freed only
        // after realm_set_value has used it.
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
