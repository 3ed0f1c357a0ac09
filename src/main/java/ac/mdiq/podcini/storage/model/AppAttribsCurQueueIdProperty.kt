/*
 * Exposes AppAttribs.curQueueId as a Kotlin mutable property reference: get reads the field, and
 * set writes either to a plain unmanaged object or straight into the native row of a managed one.
 * A managed write first validates the object and resolves the column key from the class metadata.
 * It then refuses the primary key column and passes the value to RealmInterop through an allocator
 * that is freed afterwards.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AppAttribsCurQueueIdProperty :
    MutablePropertyReference1Impl(
        AppAttribs::class.java,
        "curQueueId",
        "getCurQueueId()J",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        val attribs = receiver as AppAttribs
        return attribs.curQueueId
    }

    public override fun set(receiver: Any?, value: Any?) {
        val attribs = receiver as AppAttribs
        // Any Number is accepted and converted with toLong, so an Int 3 is stored as 3L.
        val v = (value as Number).toLong()
        val os = attribs.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (os == null) {
            attribs.curQueueId =  v
            return
        }
        val table: ClassMetadata = os.metadata
        val ptr = os.objectPointer
        val newValue: Any = v
        val propertyName: String = "curQueueId"
        os.checkValid()
        // getOrThrow fails if the class metadata has no curQueueId column.
        val key: PropertyKey = table.getOrThrow(propertyName).key
        table.primaryKeyProperty?.key?.let {
            if (key == it) {
                val colName: String = table[it]!!.name
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + os.className + "." + colName + "'"
                )
            }
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        when (newValue) {
            is ByteArray -> {
                val transport = allocator.byteArrayTransport(newValue)
                RealmInterop.realm_set_value(
                    ptr,
                    key,
                    transport,
                    false
                )
            }
            else -> {
                val transport = allocator.longTransport(newValue as Long)
                RealmInterop.realm_set_value(
                    ptr,
                    key,
                    transport,
                    false
                )
            }
        }
        // Frees the memory allocated for the transport after the native write returns.
        } finally {
            allocator.free()
        }
    }
}
