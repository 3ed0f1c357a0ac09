/*
 * Gives reflective read and write access to the countAscending Boolean of SubscriptionsPrefs. get
 * reads the Kotlin property directly. set takes one of two paths, depending on whether the object
 * holds an object reference. With a reference, it checks the object is valid, looks up the column
 * key in the table metadata, refuses to write the primary key, and passes the value through a
 * tracked native allocator. Without one, it just assigns the plain field.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CountAscendingProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "countAscending", "getCountAscending()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).countAscending
    }

    override fun set(receiver: Any?, value: Any?) {
        // The cast throws ClassCastException for a null or non-Boolean value, so nothing is
        // written in that case.
        val value_ = value as Boolean
        val obj = receiver as SubscriptionsPrefs
        val objref = obj.io_realm_kotlin_objectReference
        if (objref != null) {
            val table = objref.metadata
            val objKey = objref.objectPointer
            // Validity is checked before the column lookup, so a write to an invalid object fails
            // here rather than inside the native call.
            objref.checkValid()
            val key__ = table.getOrThrow("countAscending").key
            val primaryKeyKey = table.primaryKeyProperty?.key
            // The guard compares column keys, so it throws only when countAscending is itself the
            // table's primary key.
            if (primaryKeyKey != null && key__ == primaryKeyKey) {
                val propertyName = table.get(primaryKeyKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + objref.className + "." + propertyName + "'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                // Generic setter shape: the ByteArray branch never matches a Boolean value
                when (val subject: Any = value_) {
                    is ByteArray ->
                    {
                        val realm_value__ = allocator.byteArrayTransport(subject)
                        realmc.realm_set_value(objKey.ptr, key__.key, realm_value__.value, false)
                    }
                    else ->
                    {
                        val realm_value__ = allocator.booleanTransport(value_)
                        realmc.realm_set_value(objKey.ptr, key__.key, realm_value__.value, false)
                    }
                }
                // The allocator is freed only after realm_set_value returns, so the transport's
                // memory stays alive for the whole call.
                } finally {
                    allocator.free()
                }
            }
        } else {
            // No object reference means the instance is not tied to storage, so the value lives
            // only in the Kotlin field.
            obj.countAscending = value_
        }
    }
}
