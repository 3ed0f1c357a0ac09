/*
 * Exposes the prefFeedGridLayout Boolean of SubscriptionsPrefs as a mutable property reference.
 * get returns the field. set writes to native storage when the object has an object reference: it
 * checks validity, resolves the column key, refuses primary-key updates, and sends the Boolean
 * through a tracked allocator to realm_set_value. Otherwise it sets the plain field on the
 * detached instance.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PrefFeedGridLayoutProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "prefFeedGridLayout", "getPrefFeedGridLayout()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).prefFeedGridLayout
    }

    override fun set(receiver: Any?, value: Any?) {
        // Casting rather than converting means a null or non-Boolean argument throws
        // ClassCastException before any storage access.
        val value_ = value as Boolean
        val obj = receiver as SubscriptionsPrefs
        val objref = obj.io_realm_kotlin_objectReference
        if (objref != null) {
            val table = objref.metadata
            val objKey = objref.objectPointer
            objref.checkValid()
            // The column is looked up by name on every call, and getOrThrow fails if the metadata
            // lacks prefFeedGridLayout.
            val key__ = table.getOrThrow("prefFeedGridLayout").key
            val primaryKeyKey = table.primaryKeyProperty?.key
            // Throws only when this column is the primary key; the message combines the class name
            // with the primary key's own property name.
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
                // The allocator is freed after the native write, so the boolean transport stays
                // valid during realm_set_value.
                } finally {
                    allocator.free()
                }
            }
        } else {
            // With no object reference, the write stays in the Kotlin object.
            obj.prefFeedGridLayout = value_
        }
    }
}
