/*
 * Exposes the showArchived flag of SubscriptionsPrefs as a mutable property reference. The get
 * method reads the Kotlin property. The set method assigns the field directly when the object has
 * no object reference. Otherwise it writes natively: it resolves the property key, refuses primary
 * keys, wraps the Boolean in a transport value and frees that memory afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ShowArchivedRef : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "showArchived", "getShowArchived()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).showArchived
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A null or non-Boolean value fails this cast before anything is written.
        val booleanValue = value as Boolean
        val reference = prefs.io_realm_kotlin_objectReference
        if (reference == null) {
            prefs.showArchived = booleanValue
            return
        }
        val metadata = reference.metadata
        val objectPointer = reference.objectPointer
        reference.checkValid()
        // getOrThrow fails if the schema has no showArchived property, so a mismatched schema
        // stops here rather than at the native call.
        val propertyKey = metadata.getOrThrow("showArchived").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // primary key values cannot be changed on a managed object
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // binary values go through the byte array transport
        val boxed: Any = booleanValue
        val transport = if (boxed is ByteArray) allocator.byteArrayTransport(boxed) else allocator.booleanTransport(booleanValue)
        realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value.swigCPtr, transport.value, false)
        // The transport's memory is owned by this allocator and is released only after
        // realm_set_value has read it.
        } finally {
            allocator.free()
        }
    }
}
