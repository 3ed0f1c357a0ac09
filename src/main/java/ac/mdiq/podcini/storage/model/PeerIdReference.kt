/*
 * Gives Peer.id a mutable property reference that reads and writes the value on the plain Kotlin
 * field or, when the Peer is managed, through native realmc calls. Both get and set branch on
 * io_realm_kotlin_objectReference. For a managed Peer the "id" column key comes from the class
 * metadata, and a realm_value_t transport carries the Long across.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PeerIdReference: MutablePropertyReference1Impl(Peer::class.java, "id", "getId()J", 0) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun get(receiver: Any?): Any? {
        val obj = receiver as Peer
        // With no object reference the Peer is unmanaged, so the field is read directly.
        val objectReference = obj.io_realm_kotlin_objectReference ?: return obj.id
        val propertyKey = objectReference.metadata.getOrThrow("id").key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, propertyKey.key, transport)
        // Value type 0 marks a null value
        val realmValue = if (transport.type == 0) null else transport
        // The transport's integer payload is the stored Long; a stored null makes !! throw instead
        // of returning null.
        return (if (realmValue != null) realmValue.integer else null)!!
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as Peer
        // Any Number is accepted and narrowed, so an Int 7 is written as 7L.
        val longValue = (value as Number).toLong()
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.id = longValue
            return
        }
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("id").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // A primary key column is rejected before any native memory is allocated or written.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val boxed: Any = longValue
        val transport = if (boxed is ByteArray) allocator.byteArrayTransport(boxed) else allocator.longTransport(longValue)
        realmc.realm_set_value(objectReference.objectPointer.ptr, propertyKey.key, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
