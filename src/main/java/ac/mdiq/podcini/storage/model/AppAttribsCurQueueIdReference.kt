/*
 * Gets and sets the curQueueId Long of an AppAttribs object through a property reference. On an
 * unmanaged object set assigns the field. On a managed object it writes the value straight into
 * the native object with realm_set_value, after checking validity and refusing primary-key writes.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsCurQueueIdReference : MutablePropertyReference1Impl(
    AppAttribs::class.java,
    "curQueueId",
    "getCurQueueId()J",
    0
) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).curQueueId
    }

    /**
     * Any Number is narrowed with toLong, so Int 3 is written as 3L; a non-Number value throws
     * ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        val indexableObject = receiver as AppAttribs
        val elements = (value as Number).toLong()
        val objectReference = indexableObject.io_realm_kotlin_objectReference
        if (objectReference == null) {
            indexableObject.curQueueId = elements
            return
        }
        val metadata = objectReference.metadata
        val propertyPointer = objectReference.objectPointer
        val value: Any = elements

        // Validity is checked before the key lookup, so an invalid reference fails before anything
        // is written.
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("curQueueId").key
        val primaryKeyKey = metadata.primaryKeyProperty?.key
        // Refuses the write when curQueueId is the primary key; the error message names the class
        // and the property.
        if (propertyKey == primaryKeyKey) {
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.${metadata[propertyKey]!!.name}'")
        }
        // The allocator owns the transport buffer built for the value and is released once the
        // native set call returns.
        val memScope = JvmMemTrackingAllocator()
        try {
        // Write the value through the native object as a realm_value_t
        when (value) {
            is ByteArray -> {
                val realmValue = memScope.byteArrayTransport(value)
                val ptr = propertyPointer.ptr
                realmc.realm_set_value(ptr, propertyKey.key, realmValue, false)
            }
            else -> {
                val realmValue = memScope.longTransport(value as Long)
                val ptr = propertyPointer.ptr
                realmc.realm_set_value(ptr, propertyKey.key, realmValue, false)
            }
        }
        } finally {
            memScope.free()
        }
    }

}
