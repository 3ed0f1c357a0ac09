/*
 * Gives reflective read and write access to the showArchived flag of SubscriptionsPrefs through
 * one shared reference, INSTANCE. get reads the field straight from the instance. set assigns the
 * field on an unmanaged object. For an object held by the database, it resolves the column key by
 * name, refuses the primary key, and writes the value through a native transport that is freed
 * after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SubscriptionsPrefsShowArchivedProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).showArchived

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A null or non-Boolean value fails this cast before anything is stored.
        val booleanValue = value as Boolean
        val objectReference = prefs.io_realm_kotlin_objectReference
        // Unmanaged object: the value is only kept on the instance
        if (objectReference == null) {
            prefs.showArchived = booleanValue
            return
        }
        val metadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer as LongPointerWrapper<*>
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("showArchived").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The primary key of a managed object must not be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + primaryKeyName + "'")
        }
        // The allocator owns the native copy of the value, so free must come after realm_set_value
        // has read it. The false argument marks the write as not a default value.
        val allocator = JvmMemTrackingAllocator()
        try {
            val transportValue: Any = booleanValue
            if (transportValue is ByteArray) {
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, allocator.byteArrayTransport(transportValue).value, false)
            } else {
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, allocator.booleanTransport(booleanValue).value, false)
            }
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SubscriptionsPrefsShowArchivedProperty(SubscriptionsPrefs::class.java,
            "showArchived", "getShowArchived()Z", 0)
    }
}
