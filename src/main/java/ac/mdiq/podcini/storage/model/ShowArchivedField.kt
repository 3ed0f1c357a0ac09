/*
 * Exposes the showArchived flag of SubscriptionsPrefs as a mutable property reference. get reads
 * the property directly. set either assigns the field of an unmanaged object or writes the Boolean
 * into the stored object's column through the native interop layer.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

@Suppress("UNCHECKED_CAST")
public object ShowArchivedField : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.SubscriptionsPrefs::class.java, "showArchived", "getShowArchived()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ac.mdiq.podcini.storage.model.SubscriptionsPrefs).showArchived
    }
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A null or non-Boolean value fails this cast before anything is written, so a bad value
        // never reaches the stored object.
        val booleanValue = value as Boolean
        val obj = prefs.io_realm_kotlin_objectReference
        // Unmanaged objects keep the value locally
        if (obj == null) {
            prefs.showArchived = booleanValue
            return
        }
        val metadata = obj.metadata
        val objectPointer = obj.objectPointer
        obj.checkValid()
        val key = metadata.getOrThrow("showArchived").key
        // Primary keys cannot be changed once the object is stored
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && key == primaryKey) {
            val name = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.booleanTransport(booleanValue)
        RealmInterop.realm_set_value(objectPointer, key, transport, false)
        // The transport was allocated by this allocator, so it is released only after the native
        // set has used it.
        } finally {
            allocator.free()
        }
    }
}
