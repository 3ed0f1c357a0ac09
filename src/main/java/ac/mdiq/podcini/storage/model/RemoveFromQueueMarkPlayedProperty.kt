/*
 * Binds AppPrefs.removeFromQueueMarkPlayed to a property-reference object so generic code can read
 * and write the flag by reference. get is a plain cast-and-read. set checks for an object
 * reference to decide between the in-memory property and the persisted row. For the row, it
 * resolves the column, guards the primary key and writes a boolean through a tracked native
 * allocation.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RemoveRedundantQualifierName")
object RemoveFromQueueMarkPlayedProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.AppPrefs::class.java, "removeFromQueueMarkPlayed", "getRemoveFromQueueMarkPlayed()Z", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as ac.mdiq.podcini.storage.model.AppPrefs).removeFromQueueMarkPlayed
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as ac.mdiq.podcini.storage.model.AppPrefs
        val newValue: Any? = value as Boolean
        // Both casts need a non-null Boolean; anything else aborts before any state changes.
        val booleanValue = newValue as Boolean

        // Unmanaged objects keep the value in their backing field
        val ref = prefs.`io_realm_kotlin_objectReference`
        // With no object reference the instance is not bound to a stored row, so the setter just
        // assigns the property.
        if (ref == null) {
            prefs.removeFromQueueMarkPlayed = booleanValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        ref.checkValid()
        val propertyKey = metadata.getOrThrow("removeFromQueueMarkPlayed").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyPropertyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + ref.className + "." + primaryKeyPropertyName + "'")
        }
        val memTrackingAllocator = JvmMemTrackingAllocator()
        try {
        if (newValue is ByteArray) {
            val x = memTrackingAllocator.byteArrayTransport(newValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x.swigCPtr, x, false)
        } else {
            val x1 = memTrackingAllocator.booleanTransport(booleanValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x1.swigCPtr, x1, false)
        }
        // Freed after the native call so the transport value is still valid while the write runs.
        } finally {
            memTrackingAllocator.free()
        }
    }
}
