/*
 * Exposes PlayQueue.launchAutoEQDlWhenEmpty as a mutable Kotlin property reference, so the flag
 * can be read and written through a reference object instead of the property itself. Reads go
 * straight to the property. Writes take one of two paths: a PlayQueue with no object reference
 * gets a plain field assignment, while one with a reference is checked for validity first. For
 * that second path, the column is looked up by property name and the Boolean is handed to
 * realmc.realm_set_value inside a native transport buffer, which is freed afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object PlayQueueLaunchAutoEQDlWhenEmptyField : MutablePropertyReference1Impl(PlayQueue::class.java, "launchAutoEQDlWhenEmpty", "getLaunchAutoEQDlWhenEmpty()Z", 0) {
    override fun get(receiver: Any?): Boolean {
        val realmObject = receiver as PlayQueue
        return realmObject.launchAutoEQDlWhenEmpty
    }

    /**
     * The value must be a non-null Boolean, and the receiver must be a PlayQueue. Either failed
     * cast throws before any field or column is touched.
     */
    override fun set(receiver: Any?, value: Any?): Unit {
        val realmObject = receiver as PlayQueue
        val __value: Boolean = value as Boolean
        val __reference = realmObject.io_realm_kotlin_objectReference
        if (__reference == null) {
            realmObject.launchAutoEQDlWhenEmpty = __value
        } else {
            val __metadata = __reference.metadata
            val __className = __reference.className
            // Resolve the column key of the managed property
            __reference.checkValid()
            val __propertyKey = __metadata.getOrThrow("launchAutoEQDlWhenEmpty").key
            val __primaryKey = __metadata.primaryKeyProperty
            val __primaryKeyKey = __primaryKey?.key
            // If the resolved column is the class's primary key, the write is refused with
            // IllegalArgumentException. This keeps a managed object's key from being changed
            // through this reference.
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
                // The allocator is released only after realm_set_value has consumed the
                // transported value, because the buffer has to stay alive for the native call.
                } finally {
                    allocator.free()
                }
            }
        }
    }
}
