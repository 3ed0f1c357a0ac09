/*
 * Gives Peer.uid a mutable property reference whose get and set use the Kotlin field for an
 * unmanaged Peer and native realmc calls for a managed one. Managed access looks up the "uid"
 * column key in the object's metadata and moves the String through a realm_value_t transport.
 * Writes first check that the object reference is still valid.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PeerUidReference: MutablePropertyReference1Impl(Peer::class.java, "uid", "getUid()Ljava/lang/String;", 0) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun get(receiver: Any?): Any? {
        val obj = receiver as Peer
        val objectReference = obj.io_realm_kotlin_objectReference ?: return obj.uid
        val propertyKey = objectReference.metadata.getOrThrow("uid").key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, propertyKey.key, transport)
        // Value type 0 marks a null value
        val realmValue = if (transport.type == 0) null else transport
        // A stored null comes back as null, so uid can read as null even though set only accepts a
        // String.
        return if (realmValue != null) realmValue.string else null
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as Peer
        // The cast throws for a null or non-String value before anything is written.
        val stringValue = value as String
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.uid = stringValue
            return
        }
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("uid").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.stringTransport(stringValue)
        // The native string buffer from stringTransport must outlive realm_set_value, so
        // allocator.free comes only after the write.
        realmc.realm_set_value(objectReference.objectPointer.ptr, propertyKey.key, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
