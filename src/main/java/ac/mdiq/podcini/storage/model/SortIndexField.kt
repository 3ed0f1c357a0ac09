/*
 * Provides a mutable property reference for the sortIndex Int of SubscriptionsPrefs. get reads the
 * property. set assigns the field directly on unmanaged objects, and on stored ones validates the
 * object, resolves the column key and writes the number natively.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

@Suppress("UNCHECKED_CAST")
public object SortIndexField : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.SubscriptionsPrefs::class.java, "sortIndex", "getSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ac.mdiq.podcini.storage.model.SubscriptionsPrefs).sortIndex
    }
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is accepted and narrowed. For example, 3.9 becomes 3, and a Long of
        // 4294967301 (2^32 + 5) wraps to 5.
        val intValue = (value as Number).toInt()
        val obj = prefs.io_realm_kotlin_objectReference
        // Unmanaged objects keep the value locally
        if (obj == null) {
            prefs.sortIndex = intValue
            return
        }
        val metadata = obj.metadata
        val objectPointer = obj.objectPointer
        // Widened because the column is written through a long transport; for example, 7 goes in
        // as 7L.
        val longValue = intValue.toLong()
        obj.checkValid()
        val key = metadata.getOrThrow("sortIndex").key
        // Primary keys cannot be changed once the object is stored
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && key == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.longTransport(longValue)
        RealmInterop.realm_set_value(objectPointer, key, transport, false)
        } finally {
            allocator.free()
        }
    }
}
