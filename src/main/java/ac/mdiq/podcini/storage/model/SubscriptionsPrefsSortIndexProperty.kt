/*
 * Gives reflective read and write access to the integer sortIndex of SubscriptionsPrefs through
 * the single INSTANCE reference. get returns the Int field. set narrows any Number to Int and
 * stores it directly on an unmanaged object. For a managed one, it widens the value to Long and
 * writes it into the resolved column through a native transport, after the validity and
 * primary-key checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SubscriptionsPrefsSortIndexProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortIndex

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is accepted and converted by toInt: 3.9 becomes 3, and a Long of 3000000000
        // wraps to -1294967296.
        val intValue = (value as Number).toInt()
        val objectReference = prefs.io_realm_kotlin_objectReference
        // Unmanaged object: the value is only kept on the instance
        if (objectReference == null) {
            prefs.sortIndex = intValue
            return
        }
        val metadata = objectReference.metadata
        val objectPointer = objectReference.objectPointer as LongPointerWrapper<*>
        // Integers cross to the native layer as 64-bit values, so 7 is sent as 7L; widening an Int
        // to Long never loses information.
        val longValue: Long = intValue.toLong()
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("sortIndex").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The primary key of a managed object must not be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + primaryKeyName + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transportValue: Any = longValue
        if (transportValue is ByteArray) {
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, allocator.byteArrayTransport(transportValue).value, false)
        } else {
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, allocator.longTransport(longValue).value, false)
        }
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SubscriptionsPrefsSortIndexProperty(SubscriptionsPrefs::class.java,
            "sortIndex", "getSortIndex()I", 0)
    }
}
