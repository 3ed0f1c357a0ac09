/*
 * Exposes AppPrefs.showDownloadReport as a mutable property reference, so reads go straight to the
 * property while writes choose a path by attachment state. Detached instances take the value
 * directly. Attached ones resolve the column key by name, reject primary-key writes and push the
 * value through a native buffer.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "RemoveRedundantQualifierName")
object ShowDownloadReportProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.AppPrefs::class.java, "showDownloadReport", "getShowDownloadReport()Z", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as ac.mdiq.podcini.storage.model.AppPrefs).showDownloadReport
    override operator fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as ac.mdiq.podcini.storage.model.AppPrefs
        // A non-Boolean or null value fails here with a ClassCastException before anything is
        // written.
        val newValue: Any? = value as Boolean
        val booleanValue = newValue as Boolean

        // Unmanaged objects keep the value in their backing field
        val ref = prefs.`io_realm_kotlin_objectReference`
        if (ref == null) {
            prefs.showDownloadReport = booleanValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        ref.checkValid()
        // getOrThrow fails if the stored schema has no column with this name.
        val propertyKey = metadata.getOrThrow("showDownloadReport").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // Writing the primary key of a stored row is refused with IllegalArgumentException.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyPropertyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '" + ref.className + "." + primaryKeyPropertyName + "'")
        }
        // The allocator owns the native transport values used by realm_set_value, and free
        // releases them once the write has returned.
        val memTrackingAllocator = JvmMemTrackingAllocator()
        try {
        if (newValue is ByteArray) {
            val x = memTrackingAllocator.byteArrayTransport(newValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x.swigCPtr, x, false)
        } else {
            val x1 = memTrackingAllocator.booleanTransport(booleanValue).value
            realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, x1.swigCPtr, x1, false)
        }
        } finally {
            memTrackingAllocator.free()
        }
    }
}
