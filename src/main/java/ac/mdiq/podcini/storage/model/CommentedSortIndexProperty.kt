/*
 * Backs reflective access to the commentedSortIndex Int of SubscriptionsPrefs. get reads the
 * Kotlin property. set converts the incoming Number to Long, then branches on the object
 * reference. With a reference, it validates the object, finds the column key, forbids writing the
 * primary key, and hands the long to the native setter through a tracked allocator. Without a
 * reference, it assigns the Int field directly.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CommentedSortIndexProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "commentedSortIndex", "getCommentedSortIndex()I", 0) {
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).commentedSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        // A null or non-Number value throws ClassCastException here. A Long like 4_294_967_297L
        // narrows to 1 through toInt, so the column always receives a value inside Int range.
        val value_ = (value as Number).toInt().toLong()
        val obj = receiver as SubscriptionsPrefs
        val objref = obj.io_realm_kotlin_objectReference
        if (objref != null) {
            val table = objref.metadata
            val objKey = objref.objectPointer
            // checkValid runs before any metadata lookup or native write, so a stale object is
            // rejected up front.
            objref.checkValid()
            val key__ = table.getOrThrow("commentedSortIndex").key
            val primaryKeyKey = table.primaryKeyProperty?.key
            // The primary key property may be absent, in which case primaryKeyKey is null and the
            // write always proceeds.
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
                // Freeing happens after realm_set_value, keeping the long transport alive for the
                // duration of the call.
                } finally {
                    allocator.free()
                }
            }
        } else {
            // This branch is for an object with no object reference, so only the Kotlin field
            // changes.
            obj.commentedSortIndex = value_.toInt()
        }
    }
}
