// The native object pointer is internal to the interop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference for PlayQueue.launchAutoEQDlWhenEmpty; the trailing Z in the getter
 * descriptor marks a boolean. get reads the property, and set writes either the plain field or the
 * stored value.
 */
object PlayQueueCompanionLaunchAutoEQDlWhenEmpty: MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(`$this`: Any): Any? {
        return (`$this` as PlayQueue).launchAutoEQDlWhenEmpty
    }

    override fun set(`$this`: Any, value: Any?) {
        val `$accessor` = `$this` as PlayQueue
        // Throws ClassCastException unless value is a Boolean, just as the receiver cast fails for
        // anything but a PlayQueue.
        val it = value as Boolean
        val realmReference = `$accessor`.`io_realm_kotlin_objectReference`
        // A null object reference means the object is unmanaged, so only the Kotlin field changes
        // and no native call is made.
        if (realmReference == null) {
            `$accessor`.launchAutoEQDlWhenEmpty = it
            return
        }
        val metadata = realmReference.metadata
        val ptr = realmReference.objectPointer
        realmReference.checkValid()
        // getOrThrow fails if the schema lacks this property, before any native memory is
        // allocated.
        val propertyKey = metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyProperty = metadata[propertyKey]
            // error() throws IllegalStateException, so a managed primary key is never overwritten
            // here.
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
            // Releases the transport memory allocated for the call above.
            } finally {
                allocator.free()
            }
        }
    }
}
