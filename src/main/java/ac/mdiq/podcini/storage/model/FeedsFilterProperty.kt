/*
 * Exposes the String feedsFilter of SubscriptionsPrefs as a mutable property reference that takes
 * the receiver as Any. Reads return the field. Writes assign the field on an unmanaged object. On
 * a managed object they first check that feedsFilter is not the primary key, then pack the text
 * into a string transport and pass it to realm_set_value before freeing the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedsFilterProperty: MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "feedsFilter", "getFeedsFilter()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).feedsFilter
    }
    override operator fun set(receiver: Any?, value: Any?) {
        val obj: SubscriptionsPrefs = receiver as SubscriptionsPrefs
        // A null or non-String value fails this cast, so nothing is written in that case.
        val value = value as String
        val objRef = obj.io_realm_kotlin_objectReference
        if (objRef == null) {
            obj.feedsFilter = value
            return
        }
        objRef.checkValid()
        val propertyInfo = objRef.metadata.getOrThrow("feedsFilter")
        // The primary key of a managed object must not be changed
        val key = objRef.metadata.primaryKeyProperty?.key
        require(key == null || key != propertyInfo.key) { "Cannot update primary key property '${objRef.className}.${objRef.metadata[key!!]?.name}'" }
        val allocatorHolder = JvmMemTrackingAllocator()
        val operatorSet = {
            when (value) {
                is String -> {
                    val transport = allocatorHolder.stringTransport(value).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
            }
        }
        try {
            operatorSet()
        } finally {
            allocatorHolder.free()
        }
    }
}
