/*
 * Reads and writes a Peer's nickname through Kotlin property-reference calls. With no object
 * reference, the nickname lives in the Peer's field and is returned or assigned as is. With one,
 * the nickname column is located by name in the metadata and is read into a realm_value_t or
 * written from a string transport through realmc. A write runs the validity check and the primary
 * key guard before any native memory is allocated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflection sees this accessor as Peer.nickname, with a getter signature getNickname() that
 * returns String.
 */
public object PeerNicknameProperty : MutablePropertyReference1Impl(Peer::class.java, "nickname", "getNickname()Ljava/lang/String;", 0) {
    public override operator fun get(receiver: Any?): Any? {
        receiver as Peer
        // Unmanaged objects keep their value in the backing field
        val objectReference = receiver.io_realm_kotlin_objectReference ?: return receiver.nickname
        val propertyKey = objectReference.metadata.getOrThrow("nickname").key
        val objectPointer = objectReference.objectPointer
        val realmValue = realm_value_t()
        // realm_get_value writes into realmValue rather than returning a result, so the same
        // struct is inspected afterward.
        realmc.realm_get_value(objectPointer.ptr, propertyKey.key, realmValue)
        // Type 0 marks a null value
        val storedValue = if (realmValue.type == 0) null else realmValue
        if (storedValue != null) {
            val text: String = storedValue.string
            return text
        }
        return null
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        receiver as Peer
        // A non-String value fails the cast here, before the object reference is read.
        value as String
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.nickname = value
        } else {
            val metadata = objectReference.metadata
            objectReference.checkValid()
            val columnKey = metadata.getOrThrow("nickname").key.key
            // When the class has no primary key this is null, so the guard below never throws.
            val primaryKey = metadata.primaryKeyProperty?.let {
                PropertyKey(
                    it.key.key
                )
            }
            // Primary keys cannot be changed once the object is stored
            if (primaryKey != null && columnKey == primaryKey.key) {
                val propertyName = metadata[primaryKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$propertyName'")
            }
            // The allocator tracks native memory for the transport, and free releases it once the
            // value is written.
            val scope = JvmMemTrackingAllocator()
            try {
            val transport = scope.stringTransport(value)
            val objPtr = objectReference.objectPointer.ptr
            realmc.realm_set_value(objPtr, columnKey, transport.value, false)
            } finally {
                scope.free()
            }
        }
    }
}
