/*
 * Reads and writes a Peer's uid string, using the Peer's own field when it has no object reference
 * and its stored row otherwise. For a stored Peer, the column key is looked up by name in the
 * class metadata. A read turns a non-null native value into a String. A write checks validity,
 * rejects the primary key column and passes the string through realmc.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Registers the property with owner Peer, name uid and a getter signature getUid() that returns
 * java.lang.String.
 */
public object PeerUidProperty : MutablePropertyReference1Impl(Peer::class.java, "uid", "getUid()Ljava/lang/String;", 0) {
    public override operator fun get(receiver: Any?): Any? {
        receiver as Peer
        // Unmanaged objects keep their value in the backing field
        val objectReference = receiver.io_realm_kotlin_objectReference ?: return receiver.uid
        val propertyKey = objectReference.metadata.getOrThrow("uid").key
        val objectPointer = objectReference.objectPointer
        val realmValue = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, propertyKey.key, realmValue)
        // Type 0 marks a null value
        val storedValue = if (realmValue.type == 0) null else realmValue
        // A null-typed value returns null, and anything else is read through the value's string
        // field.
        if (storedValue != null) {
            val text: String = storedValue.string
            return text
        }
        return null
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        receiver as Peer
        // The value must be a non-null String, because any other type, including null, fails this
        // cast before the Peer is touched.
        value as String
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.uid = value
        } else {
            val metadata = objectReference.metadata
            objectReference.checkValid()
            val columnKey = metadata.getOrThrow("uid").key.key
            val primaryKey = metadata.primaryKeyProperty?.let {
                PropertyKey(
                    it.key.key
                )
            }
            // Primary keys cannot be changed once the object is stored
            if (primaryKey != null && columnKey == primaryKey.key) {
                // The name is read from metadata only to build the error message, and nothing has
                // been written at this point.
                val propertyName = metadata[primaryKey]!!.name
                throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$propertyName'")
            }
            val scope = JvmMemTrackingAllocator()
            try {
            // The string is placed in a native transport owned by the scope, and free releases it
            // once realm_set_value returns.
            val transport = scope.stringTransport(value)
            val objPtr = objectReference.objectPointer.ptr
            realmc.realm_set_value(objPtr, columnKey, transport.value, false)
            } finally {
                scope.free()
            }
        }
    }
}
