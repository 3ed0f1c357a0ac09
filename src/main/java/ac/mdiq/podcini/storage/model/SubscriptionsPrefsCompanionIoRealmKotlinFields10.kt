/*
 * Gives reflective read and write access to the propertySortIndex Int of SubscriptionsPrefs as a
 * mutable property reference. get reads the property directly. set writes the instance field when
 * there is no Realm object reference. Otherwise it checks validity, resolves the property key and
 * rejects primary-key writes before storing the value through RealmInterop.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCompanionIoRealmKotlinFields10 : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "propertySortIndex", "getPropertySortIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).propertySortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val cls = receiver as SubscriptionsPrefs
        // Any Number is narrowed with toInt, so a Long of 3000000000 becomes -1294967296 before
        // either write path runs.
        val value = (value as Number).toInt()
        val obj = cls.`io_realm_kotlin_objectReference`
        // Unmanaged object: the value is kept on the instance itself
        if (obj == null) {
            cls.propertySortIndex = value
            return
        }
        val metadata = obj.`metadata`
        val ptr = obj.`objectPointer`
        obj.checkValid()
        val key = metadata.getOrThrow("propertySortIndex").key
        val pkey = metadata.`primaryKeyProperty`?.key
        if (pkey != null && key == pkey) {
            val propName = metadata[pkey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.`className`}.${propName}'")
        }
        val allocator = JvmMemTrackingAllocator()
        // The Int is widened back to Long for the native long transport, and the allocator memory
        // is released after the call.
        try {
            RealmInterop.realm_set_value(ptr, key, allocator.longTransport(value.toLong()), false)
        } finally {
            allocator.free()
        }
    }
}
