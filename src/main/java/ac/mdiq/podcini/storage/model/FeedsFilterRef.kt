/*
 * Gives SubscriptionsPrefs.feedsFilter a mutable property reference. The get method reads the
 * Kotlin property. The set method assigns the field directly on an unmanaged object. On a managed
 * one, it checks the reference, resolves the key, rejects a primary key, converts the String with
 * stringTransport and hands it to realm_set_value.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedsFilterRef : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "feedsFilter", "getFeedsFilter()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFilter
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Only a non-null String passes this cast, so a null filter cannot be stored through this
        // reference.
        val stringValue = value as String
        val reference = prefs.io_realm_kotlin_objectReference
        if (reference == null) {
            prefs.feedsFilter = stringValue
            return
        }
        val metadata = reference.metadata
        reference.checkValid()
        val propertyKey = metadata.getOrThrow("feedsFilter").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // primary key values cannot be changed on a managed object
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        val transport = allocator.stringTransport(stringValue)
        realmcJNI.realm_set_value(reference.objectPointer.ptr, propertyKey.key, transport.value.swigCPtr, transport.value, false)
        // Freeing comes after the native call because the string transport's memory belongs to
        // this allocator.
        } finally {
            allocator.free()
        }
    }
}
