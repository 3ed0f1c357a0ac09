/*
 * Gives reflective read and write access to the dateAscending Boolean of SubscriptionsPrefs. set
 * keeps the value on the instance when it is unmanaged. Otherwise it writes into the stored Realm
 * object through RealmInterop, after the same validity and primary-key checks as the other
 * property references.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCompanionIoRealmKotlinFields11 : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "dateAscending", "getDateAscending()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).dateAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        val cls = receiver as SubscriptionsPrefs
        // A null or non-Boolean value fails this cast before any write happens.
        val value = value as Boolean
        val obj = cls.`io_realm_kotlin_objectReference`
        // Unmanaged object: the value is kept on the instance itself
        if (obj == null) {
            cls.dateAscending = value
            return
        }
        val metadata = obj.`metadata`
        val ptr = obj.`objectPointer`
        obj.checkValid()
        val key = metadata.getOrThrow("dateAscending").key
        val pkey = metadata.`primaryKeyProperty`?.key
        // Changing the primary key of a stored object is refused, and the message names both the
        // class and the property.
        if (pkey != null && key == pkey) {
            val propName = metadata[pkey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${obj.`className`}.${propName}'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        RealmInterop.realm_set_value(ptr, key, allocator.booleanTransport(value), false)
        } finally {
            allocator.free()
        }
    }
}
