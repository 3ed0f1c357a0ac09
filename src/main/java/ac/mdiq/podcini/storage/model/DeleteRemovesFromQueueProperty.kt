/*
 * Exposes AppPrefs.deleteRemovesFromQueue as a mutable property reference over a boolean
 * preference. Reading casts the receiver and returns the property. Writing assigns in memory when
 * no object reference exists. Otherwise it looks up the column key, refuses to touch a primary
 * key, wraps the boolean in a native transport value and hands it to realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RemoveRedundantQualifierName")
object DeleteRemovesFromQueueProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.AppPrefs::class.java, "deleteRemovesFromQueue", "getDeleteRemovesFromQueue()Z", 0) {
    /**
     * Passing a receiver other than AppPrefs throws ClassCastException, as in set.
     */
    override operator fun get(receiver: Any?): Any? = (receiver as ac.mdiq.podcini.storage.model.AppPrefs).deleteRemovesFromQueue
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as ac.mdiq.podcini.storage.model.AppPrefs
        val newValue: Any? = value as Boolean
        val booleanValue = newValue as Boolean

        // Unmanaged objects keep the value in their backing field
        val ref = prefs.`io_realm_kotlin_objectReference`
        if (ref == null) {
            prefs.deleteRemovesFromQueue = booleanValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        ref.checkValid()
        val propertyKey = metadata.getOrThrow("deleteRemovesFromQueue").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // Only matters when the class declares a primary key; with none, primaryKey is null and
        // the check is skipped.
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
            // booleanTransport produces a native value owned by the allocator, which the JNI call
            // reads.
            val x1 = memTrackingAllocator.booleanTransport(booleanValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x1.swigCPtr, x1, false)
        }
        } finally {
            memTrackingAllocator.free()
        }
    }
}
