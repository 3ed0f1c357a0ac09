/*
 * Exposes the dateSortIndex Int of SubscriptionsPrefs as a mutable property reference for
 * reflective access. get reads the property. set narrows the value to Int and, if the object
 * carries no realm object reference, assigns the field directly. For an object with a reference,
 * set looks up the property key, refuses to overwrite the primary key, and sends the value as a
 * Long through realmc.realm_set_value. The value travels in a transport owned by a memory-tracking
 * allocator, which is freed right after the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for SubscriptionsPrefs.dateSortIndex; writes straight to the realm object when managed
object SubscriptionsPrefsIoRealmKotlinFields12 : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "dateSortIndex", "getDateSortIndex()I", 0) {

    /**
     * Returns the Int boxed as Any; casting a non-SubscriptionsPrefs receiver throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as SubscriptionsPrefs).dateSortIndex
    }

    override fun set(receiver: Any?, value: Any?) {
        val obj = receiver as SubscriptionsPrefs
        // Narrowing accepts any Number: 3.7 gives 3, 12L gives 12, and 2147483648L wraps to
        // -2147483648. A null argument throws before any branch runs.
        val newValue = (value as Number).toInt()
        val objRef: RealmObjectReference<*>? = obj.io_realm_kotlin_objectReference
        // A null reference leaves the native layer untouched, and the assignment alone stores the
        // value.
        if (objRef == null) {
            obj.dateSortIndex = newValue
        } else {
            val metadata = objRef.metadata
            val objectPointer = objRef.objectPointer
            // Widening to Long matches longTransport below; for example, index 4 is sent as 4L.
            val propertyValue = newValue.toLong() as Any
            val propertyName = "dateSortIndex"
            val propertyKey = getPropertyKey<Int>(
                objRef, metadata, propertyName)

            val primaryKey = metadata.primaryKeyProperty
            val primaryKeyPropertyKey: PropertyKey? = primaryKey?.key

            // A primary key must exist in the metadata and also equal this property's key for the
            // error path to be taken instead of the write.
            if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
                val fieldName =
                    getPropertyName(metadata, primaryKeyPropertyKey.key) // Calculate name only on failure
                buildError("Cannot update primary key property '${objRef.className}.$fieldName'")
            } else {
                // realm_set_value reads a transport whose memory this allocator owns, so the call
                // is made here, before that memory is released.
                val allocator = JvmMemTrackingAllocator().also {
                    when (propertyValue) {
                        is ByteArray -> {
                            realmc.realm_set_value(
                                objectPointer.ptr,
                                propertyKey.key, it.byteArrayTransport(propertyValue).value, false
                            )
                            Unit
                        }
                        else -> {
                            realmc.realm_set_value(
                                objectPointer.ptr,
                                propertyKey.key, it.longTransport(propertyValue as Long).value, false
                            )
                            Unit
                        }
                    }
                }
                // Freed once the native write has returned; it cannot move before realm_set_value
                // without freeing the value that call still reads.
                allocator.free()
            }
        }
    }
}
