/*
 * Gives reflective read and write access to the feedsFilter string of SubscriptionsPrefs through
 * the single INSTANCE reference. set stores the value directly on an unmanaged object. For a
 * managed one, it checks validity, resolves the column key for feedsFilter, rejects the primary
 * key and writes the string through a native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SubscriptionsPrefsFeedsFilterProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFilter

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A null or non-String value fails this cast, so a null filter cannot be written.
        val stringValue = value as String
        val objectReference = prefs.io_realm_kotlin_objectReference
        // Unmanaged object: the value is only kept on the instance
        if (objectReference == null) {
            prefs.feedsFilter = stringValue
            return
        }
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("feedsFilter").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The primary key of a managed object must not be changed
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '" + objectReference.className + "." + primaryKeyName + "'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // The string is copied into allocator-owned native memory here, and that memory is
        // released only after realm_set_value has consumed it.
        val transport = allocator.stringTransport(stringValue).value
        val pointer = (objectReference.objectPointer as LongPointerWrapper<*>).ptr
        realmc.realm_set_value(pointer, propertyKey.key, transport, false)
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SubscriptionsPrefsFeedsFilterProperty(SubscriptionsPrefs::class.java,
            "feedsFilter", "getFeedsFilter()Ljava/lang/String;", 0)
    }
}
