/*
 * Provides a mutable property reference for the propertyAscending flag of SubscriptionsPrefs,
 * following the same flow as the other preference references. Reads go straight to the Kotlin
 * property. Writes skip the native layer when the object is unmanaged. Otherwise they validate the
 * reference, look up the key, refuse primary keys, send the Boolean through a boolean transport
 * and release the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PropertyAscendingRef : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "propertyAscending", "getPropertyAscending()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).propertyAscending
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any non-Boolean or null value fails this cast, so nothing is written.
        val booleanValue = value as Boolean
        val reference = prefs.io_realm_kotlin_objectReference
        if (reference == null) {
            prefs.propertyAscending = booleanValue
            return
        }
        val metadata = reference.metadata
        val objectPointer = reference.objectPointer
        reference.checkValid()
        val propertyKey = metadata.getOrThrow("propertyAscending").key
        // A schema without a primary key yields null here, which skips the guard below.
        val primaryKey = metadata.primaryKeyProperty?.key
        // primary key values cannot be changed on a managed object
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // binary values go through the byte array transport
        val boxed: Any = booleanValue
        val transport = if (boxed is ByteArray) allocator.byteArrayTransport(boxed) else allocator.booleanTransport(booleanValue)
        realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value.swigCPtr, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
