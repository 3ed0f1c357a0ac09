/*
 * Gives Episode's parentURL a mutable property reference that reads and writes the stored value
 * through the native interop layer whenever the Episode has an object reference. It falls back to
 * the Episode's own parentURL property when there is none. Both directions resolve the column key
 * by name from the object's metadata. Writes also check that the object is valid and refuse to
 * touch the primary key, then pass a string or null transport to realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ParentUrlProperty: MutablePropertyReference1Impl(Episode::class.java, "parentURL", "getParentURL()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        val episode = receiver as Episode
        val ref = episode.io_realm_kotlin_objectReference ?: return episode.parentURL
        val propertyKey = ref.metadata.getOrThrow("parentURL").key
        // The read goes straight to the stored column rather than through the Episode's parentURL
        // accessor, so a managed object reports what is stored.
        val realmValue = RealmInterop.realm_get_value(ref.objectPointer, propertyKey)
        // A stored null comes back as a value of null type
        return if (realmValue.isNull()) null else realmValue.getString()
    }
    override fun set(receiver: Any?, value: Any?) {
        val episode = receiver as Episode
        val stringValue = value as String?

        val ref = episode.io_realm_kotlin_objectReference
        if (ref == null) {
            // Unmanaged object: keep the value locally
            episode.parentURL = stringValue
            return
        }

        val nativePointer = ref.objectPointer
        ref.checkValid()
        val propertyKey = ref.metadata.getOrThrow("parentURL").key
        val primaryKeyPropertyKey = ref.metadata.primaryKeyProperty?.key
        // If parentURL were the primary key, the write stops here, before any transport memory is
        // allocated.
        if (propertyKey == primaryKeyPropertyKey) throw IllegalArgumentException("Cannot update primary key property '${ref.className}.${ref.metadata[primaryKeyPropertyKey]?.name}'")

        val allocator = JvmMemTrackingAllocator()
        try {
        stringValue?.let { it: String ->
            RealmInterop.realm_set_value(nativePointer, propertyKey, allocator.stringTransport(it), false)
        } ?: RealmInterop.realm_set_value(nativePointer, propertyKey, allocator.nullTransport(), false)
        // The allocator is freed only after realm_set_value returns, because the transport built
        // from it is passed into that call.
        } finally {
            allocator.free()
        }
    }
}
