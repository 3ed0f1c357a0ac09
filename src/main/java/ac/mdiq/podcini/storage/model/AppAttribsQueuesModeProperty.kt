/*
 * Provides get and set for AppAttribs.queuesMode as a mutable property reference. When the object
 * is unmanaged, set stores into the field. Otherwise it checks validity, looks up the queuesMode
 * column key, rejects writes to the primary key and writes the string into the native object
 * through a string transport.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AppAttribsQueuesModeProperty :
    MutablePropertyReference1Impl(
        AppAttribs::class.java,
        "queuesMode",
        "getQueuesMode()Ljava/lang/String;",
        0
    ) {
    public override fun get(receiver: Any?): Any? {
        val attribs = receiver as AppAttribs
        return attribs.queuesMode
    }

    public override fun set(receiver: Any?, value: Any?) {
        val attribs = receiver as AppAttribs
        // A non-String value, including null, fails this cast with an exception before anything is
        // written.
        val v = value as String
        val os = attribs.io_realm_kotlin_objectReference
        // Unmanaged object: store the value locally
        if (os == null) {
            attribs.queuesMode =  v
            return
        }
        val table: ClassMetadata = os.metadata
        val newValue = v
        os.checkValid()
        val key: PropertyKey = table.getOrThrow("queuesMode").key
        // A matching key throws before any native memory is allocated.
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
        val transport = allocator.stringTransport(newValue)
        val ptr = os.objectPointer
        RealmInterop.realm_set_value(
            ptr,
            key,
            transport,
            false
        )
        // Frees the string transport after the native write returns.
        } finally {
            allocator.free()
        }
    }
}
