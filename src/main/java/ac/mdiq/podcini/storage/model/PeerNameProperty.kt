/*
 * Gives reflective access to a Peer's name, using the plain field for an unmanaged Peer and the
 * stored row for a managed one. The object reference decides which path is taken. For a managed
 * Peer, the column key comes from the metadata entry named name and values cross into the database
 * through realmc. A write is refused when that column is the class's primary key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Owner Peer, the property name and the JVM getter signature getName(), which returns String,
 * identify this accessor to reflection.
 */
public object PeerNameProperty : MutablePropertyReference1Impl(Peer::class.java, "name", "getName()Ljava/lang/String;", 0) {
    public override operator fun get(receiver: Any?): Any? {
        receiver as Peer
        // Unmanaged objects keep their value in the backing field
        val objectReference = receiver.io_realm_kotlin_objectReference ?: return receiver.name
        // The lookup uses the literal property name, so it must match the name in the class
        // metadata.
        val propertyKey = objectReference.metadata.getOrThrow("name").key
        val objectPointer = objectReference.objectPointer
        val realmValue = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, propertyKey.key, realmValue)
        // Type 0 marks a null value
        val storedValue = if (realmValue.type == 0) null else realmValue
        // For example, a stored name tagged type 0 returns null, while any other tag is returned
        // through the string field.
        if (storedValue != null) {
            val text: String = storedValue.string
            return text
        }
        return null
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        receiver as Peer
        value as String
        val objectReference = receiver.io_realm_kotlin_objectReference
        if (objectReference == null) {
            receiver.name = value
        } else {
            val metadata = objectReference.metadata
            // Validity is checked before the column key lookup and before any native write.
            objectReference.checkValid()
            val columnKey = metadata.getOrThrow("name").key.key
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
            val scope = JvmMemTrackingAllocator()
            try {
            // Transport memory belongs to the scope and stays allocated until free runs after the
            // write.
            val transport = scope.stringTransport(value)
            val objPtr = objectReference.objectPointer.ptr
            realmc.realm_set_value(objPtr, columnKey, transport.value, false)
            } finally {
                scope.free()
            }
        }
    }
}
