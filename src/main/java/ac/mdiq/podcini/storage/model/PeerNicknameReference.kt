/*
 * Gives Peer.nickname a mutable property reference. Get and set go to the Kotlin field while the
 * Peer has no object reference and to native realmc calls once it has one. A managed read copies
 * the value into a fresh realm_value_t and returns its string, or null for type 0. A managed write
 * checks the reference, refuses a primary-key column, then writes through a tracked allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PeerNicknameReference: MutablePropertyReference1Impl(Peer::class.java, "nickname", "getNickname()Ljava/lang/String;", 0) {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun get(receiver: Any?): Any? {
        val obj = receiver as Peer
        // A null object reference is what separates an unmanaged Peer from a managed one.
        val objectReference = obj.io_realm_kotlin_objectReference ?: return obj.nickname
        val propertyKey = objectReference.metadata.getOrThrow("nickname").key
        val transport = realm_value_t()
        realmc.realm_get_value(objectReference.objectPointer.ptr, propertyKey.key, transport)
        // Value type 0 marks a null value
        val realmValue = if (transport.type == 0) null else transport
        return if (realmValue != null) realmValue.string else null
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as Peer
        // Only a String is accepted, so setting nickname to null through this reference throws at
        // the cast.
        val stringValue = value as String
        val objectReference = obj.io_realm_kotlin_objectReference
        if (objectReference == null) {
            obj.nickname = stringValue
            return
        }
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("nickname").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.stringTransport(stringValue)
        // The transport value is passed to realm_set_value while the allocator still owns its
        // memory.
        realmc.realm_set_value(objectReference.objectPointer.ptr, propertyKey.key, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
