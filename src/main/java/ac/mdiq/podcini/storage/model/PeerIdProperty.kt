/*
 * Reads and writes a Peer's id, using the Peer's own field when it has no object reference and its
 * stored database row otherwise. For a stored Peer, both directions look up the column key by name
 * in the class metadata and pass a native value through realmc. A write also checks that the
 * object is valid and refuses to change the primary key column.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Describes the property to Kotlin reflection as owner Peer, name id and JVM getter signature
 * getId()J, where J denotes a long.
 */
public object PeerIdProperty : MutablePropertyReference1Impl(Peer::class.java, "id", "getId()J", 0) {
    public override operator fun get(receiver: Any?): Any? {
        receiver as Peer
        // Unmanaged objects keep their value in the backing field
        val objectReference = receiver.io_realm_kotlin_objectReference ?: return receiver.id
        val propertyKey = objectReference.metadata.getOrThrow("id").key
        val objectPointer = objectReference.objectPointer
        val realmValue = realm_value_t()
        // The native call fills realmValue in place, and its type tag is checked next before the
        // integer is used.
        realmc.realm_get_value(objectPointer.ptr, propertyKey.key, realmValue)
        // Type 0 marks a null value
        val storedValue = if (realmValue.type == 0) null else realmValue
        return (if (storedValue != null) storedValue.integer else null)!!
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        receiver as Peer
        // Any Number is accepted and narrowed by toLong, so an Int 5 becomes 5L and a Double 2.9
        // becomes 2L.
        val longValue = (value as Number).toLong()
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.id = longValue
        } else {
            val metadata = objectReference.metadata
            val objPtr = objectReference.objectPointer.ptr
            val boxedValue: Any = longValue
            objectReference.checkValid()
            val columnKey = metadata.getOrThrow("id").key.key
            // If the class has a primary key column, its key is rewrapped as a PropertyKey so that
            // its raw key can be compared with columnKey.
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
            // Native transport memory is allocated in this scope and released by free after the
            // write.
            val scope = JvmMemTrackingAllocator()
            try {
            when (boxedValue) {
                is ByteArray -> {
                    val transport = scope.byteArrayTransport(boxedValue)
                    realmc.realm_set_value(objPtr, columnKey, transport.value, false)
                }
                else -> {
                    val transport = scope.longTransport(longValue)
                    realmc.realm_set_value(objPtr, columnKey, transport.value, false)
                }
            }
            } finally {
                scope.free()
            }
        }
    }
}
