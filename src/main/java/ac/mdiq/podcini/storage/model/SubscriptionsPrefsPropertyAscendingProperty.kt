/*
 * Gives reflective read and write access to the propertyAscending flag of SubscriptionsPrefs
 * through the single INSTANCE reference. get reads the field. set writes it on the instance when
 * the object is unmanaged. Otherwise it validates the managed object, resolves the column key by
 * name, refuses the primary key and hands a boolean transport to realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SubscriptionsPrefsPropertyAscendingProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).propertyAscending

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        val booleanValue = value as Boolean
        val objectReference = prefs.io_realm_kotlin_objectReference
        // Unmanaged object: the value is only kept on the instance
        if (objectReference == null) {
            prefs.propertyAscending = booleanValue
            return
        }
        val metadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer as LongPointerWrapper<*>
        // Validity is checked before the key lookup and the native write, so nothing is written
        // through a reference that fails the check.
        objectReference.checkValid()
        // The name passed to getOrThrow must match the persisted property name, or the lookup
        // fails before any write.
        val propertyKey = metadata.getOrThrow("propertyAscending").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The primary key of a managed object must not be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + primaryKeyName + "'")
        }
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
        val INSTANCE = SubscriptionsPrefsPropertyAscendingProperty(SubscriptionsPrefs::class.java,
            "propertyAscending", "getPropertyAscending()Z", 0)
    }
}
