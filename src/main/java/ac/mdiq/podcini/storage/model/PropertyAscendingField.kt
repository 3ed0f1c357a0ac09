/*
 * Backs the propertyAscending flag of SubscriptionsPrefs with a mutable property reference whose
 * get returns the stored Boolean. Its set writes the field directly when the object is unmanaged.
 * Otherwise it validates the object, finds the column key, rejects primary-key columns and passes
 * a Boolean transport to the native setter.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

@Suppress("UNCHECKED_CAST")
public object PropertyAscendingField : kotlin.jvm.internal.MutablePropertyReference1Impl(ac.mdiq.podcini.storage.model.SubscriptionsPrefs::class.java, "propertyAscending", "getPropertyAscending()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ac.mdiq.podcini.storage.model.SubscriptionsPrefs).propertyAscending
    }
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        val booleanValue = value as Boolean
        val obj = prefs.io_realm_kotlin_objectReference
        // Unmanaged objects keep the value locally
        if (obj == null) {
            prefs.propertyAscending = booleanValue
            return
        }
        val metadata = obj.metadata
        val objectPointer = obj.objectPointer
        obj.checkValid()
        // getOrThrow raises when the schema has no propertyAscending property, so a schema
        // mismatch surfaces before any native write.
        val key = metadata.getOrThrow("propertyAscending").key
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
        } finally {
            allocator.free()
        }
    }
}
