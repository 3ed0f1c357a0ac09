/*
 * Exposes AppPrefs.showLogLevel as a mutable property reference for an Int setting. The getter
 * reads the property directly. The setter accepts any Number and stores it on the object when
 * detached. Otherwise, after a primary-key guard, it writes the value to the database row as a
 * 64-bit integer.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RemoveRedundantQualifierName")
object ShowLogLevelProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.AppPrefs::class.java, "showLogLevel", "getShowLogLevel()I", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as ac.mdiq.podcini.storage.model.AppPrefs).showLogLevel
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as ac.mdiq.podcini.storage.model.AppPrefs
        // Any Number is accepted and narrowed with toInt, so 2.7 becomes 2; null or a non-number
        // throws ClassCastException.
        val intValue = (value as Number).toInt()

        // Unmanaged objects keep the value in their backing field
        val ref = prefs.`io_realm_kotlin_objectReference`
        if (ref == null) {
            prefs.showLogLevel = intValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        // The native integer transport takes a Long, so the Int is widened, e.g. 3 becomes 3L with
        // no loss.
        val longValue: Any? = intValue.toLong()
        ref.checkValid()
        // The column is found by its name in the live schema metadata.
        val propertyKey = metadata.getOrThrow("showLogLevel").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyPropertyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + ref.className + "." + primaryKeyPropertyName + "'")
        }
        // Buffers from this allocator are released by the free call after the write.
        val memTrackingAllocator = JvmMemTrackingAllocator()
        try {
        if (longValue is ByteArray) {
            val x = memTrackingAllocator.byteArrayTransport(longValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x.swigCPtr, x, false)
        } else {
            val x1 = memTrackingAllocator.longTransport(longValue as Long).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x1.swigCPtr, x1, false)
        }
        } finally {
            memTrackingAllocator.free()
        }
    }
}
