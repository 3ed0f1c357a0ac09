/*
 * Lets code read and write the downlaodedSortIndex Int of SubscriptionsPrefs through a property
 * reference. get returns the Kotlin field. set first normalizes the value to a Long. If the object
 * has an object reference, set checks it, resolves the column key and rejects primary-key writes,
 * then stores the value as a native long through a tracked allocator. If there is no reference, it
 * writes the Int field back locally.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DownlaodedSortIndexProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "downlaodedSortIndex", "getDownlaodedSortIndex()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).downlaodedSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        // Any Number is accepted and narrowed to Int before widening to Long. For example, 3
        // becomes 3L, 2.9 becomes 2L, and 5_000_000_000L wraps to 705032704L, so the stored value
        // always fits the Int range.
        val value_ = (value as Number).toInt().toLong()
        val obj = receiver as SubscriptionsPrefs
        val objref = obj.io_realm_kotlin_objectReference
        if (objref != null) {
            val table = objref.metadata
            val objKey = objref.objectPointer
            objref.checkValid()
            // getOrThrow fails if the table metadata has no downlaodedSortIndex column, before any
            // memory is allocated.
            val key__ = table.getOrThrow("downlaodedSortIndex").key
            val primaryKeyKey = table.primaryKeyProperty?.key
            if (primaryKeyKey != null && key__ == primaryKeyKey) {
                val propertyName = table.get(primaryKeyKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + objref.className + "." + propertyName + "'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                // Generic setter shape: the ByteArray branch never matches a Long value
                when (val subject: Any = value_) {
                    is ByteArray ->
                    {
                        val realm_value__ = allocator.byteArrayTransport(subject)
                        realmc.realm_set_value(objKey.ptr, key__.key, realm_value__.value, false)
                    }
                    else ->
                    {
                        val realm_value__ = allocator.longTransport(value_.toLong())
                        realmc.realm_set_value(objKey.ptr, key__.key, realm_value__.value, false)
                    }
                }
                // Released after the write, so the allocator's native memory covers the
                // realm_set_value call.
                } finally {
                    allocator.free()
                }
            }
        } else {
            // Converting back to Int loses nothing, because value_ was produced by toInt above.
            obj.downlaodedSortIndex = value_.toInt()
        }
    }
}
