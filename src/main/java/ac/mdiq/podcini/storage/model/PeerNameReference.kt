/*
 * Gives Peer.name a mutable property reference that reads and writes it directly on an unmanaged
 * Peer and through realmc on a managed one. For a managed object the "name" column key is looked
 * up in the class metadata on every call. The value crosses in a realm_value_t, and a transport
 * whose type is 0 is read as a null name.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PeerNameReference: MutablePropertyReference1Impl(Peer::class.java, "name", "getName()Ljava/lang/String;", 0) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun get(receiver: Any?): Any? {
        val obj = receiver as Peer
        // An unmanaged Peer skips the metadata lookup entirely.
        val objectReference = obj.io_realm_kotlin_objectReference ?: return obj.name
        val propertyKey = objectReference.metadata.getOrThrow("name").key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, propertyKey.key, transport)
        // Value type 0 marks a null value
        val realmValue = if (transport.type == 0) null else transport
        return if (realmValue != null) realmValue.string else null
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as Peer
        val stringValue = value as String
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.name = stringValue
            return
        }
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("name").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // This guard fires for "name" only if the schema makes name the primary key, and then the
        // message names both the class and the property.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        // Each write uses its own allocator, which is released right after realm_set_value.
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.stringTransport(stringValue)
        realmc.realm_set_value(objectReference.objectPointer.ptr, propertyKey.key, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
