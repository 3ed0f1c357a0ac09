/*
 * Maps the feedsFilter string of SubscriptionsPrefs to a mutable property reference: get returns
 * the property as is, and set either assigns an unmanaged object's field or writes to the stored
 * object's column. For stored objects the steps run in a fixed order: check validity, resolve the
 * column key, refuse a primary-key column, then hand a string transport to the native setter.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

@Suppress("UNCHECKED_CAST")
public object FeedsFilterField : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.SubscriptionsPrefs::class.java, "feedsFilter", "getFeedsFilter()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ac.mdiq.podcini.storage.model.SubscriptionsPrefs).feedsFilter
    }
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        val stringValue = value as String
        val obj = prefs.io_realm_kotlin_objectReference
        // Unmanaged objects keep the value locally
        if (obj == null) {
            prefs.feedsFilter = stringValue
            return
        }
        val metadata = obj.metadata
        // Runs first so an invalid object stops the write before any key lookup or allocation.
        obj.checkValid()
        val key = metadata.getOrThrow("feedsFilter").key
        // Primary keys cannot be changed once the object is stored
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && key == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        val transport = allocator.stringTransport(stringValue)
        try {
            RealmInterop.realm_set_value(obj.objectPointer, key, transport, false)
        } finally {
            allocator.free()
        }
    }
}
