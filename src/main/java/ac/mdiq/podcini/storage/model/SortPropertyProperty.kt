/*
 * Provides reflective get and set for the sortProperty String of SubscriptionsPrefs. get reads the
 * property. set stores the string natively through a tracked allocator when the object has an
 * object reference, after validating it and ruling out a primary-key write. Without a reference,
 * it assigns the local field.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SortPropertyProperty : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "sortProperty", "getSortProperty()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).sortProperty
    }

    override fun set(receiver: Any?, value: Any?) {
        // A null value fails this cast, so a null sortProperty can never be written through this
        // setter.
        val value_ = value as String
        val obj = receiver as SubscriptionsPrefs
        val objref = obj.io_realm_kotlin_objectReference
        if (objref != null) {
            val table = objref.metadata
            // Validity is checked before the column lookup and before objectPointer is read in the
            // native call below.
            objref.checkValid()
            val key__ = table.getOrThrow("sortProperty").key
            val primaryKeyKey = table.primaryKeyProperty?.key
            if (primaryKeyKey != null && key__ == primaryKeyKey) {
                val propertyName = table.get(primaryKeyKey)!!.name
                throw IllegalArgumentException("Cannot update primary key property '" + objref.className + "." + propertyName + "'")
            } else {
                val allocator = JvmMemTrackingAllocator()
                try {
                val realm_value__ = allocator.stringTransport(value_)
                // The string goes through stringTransport directly, with no ByteArray branch as in
                // the Boolean and Int setters.
                realmc.realm_set_value(objref.objectPointer.ptr, key__.key, realm_value__.value, false)
                } finally {
                    allocator.free()
                }
            }
        } else {
            obj.sortProperty = value_
        }
    }
}
