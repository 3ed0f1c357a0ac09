/*
 * Backs SubscriptionsPrefs.sortIndex with a mutable property reference whose set accepts any
 * Number. Unmanaged objects get the Int assigned directly. Managed objects have the value widened
 * to Long and written natively after the reference check, key lookup and primary-key guard. The
 * write uses a long transport that is freed once it returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SortIndexRef : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "sortIndex", "getSortIndex()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortIndex
    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // toInt truncates: a Double 3.7 becomes 3, and a Long 5_000_000_000 keeps only its low 32
        // bits, giving 705032704.
        val intValue = (value as Number).toInt()
        val reference = prefs.io_realm_kotlin_objectReference
        if (reference == null) {
            prefs.sortIndex = intValue
            return
        }
        val metadata = reference.metadata
        val objectPointer = reference.objectPointer
        // integers are stored as 64-bit values
        val longValue: Long = intValue.toLong()
        reference.checkValid()
        val propertyKey = metadata.getOrThrow("sortIndex").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // primary key values cannot be changed on a managed object
        if (primaryKey != null && propertyKey == primaryKey) {
            val name = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$name'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
        // binary values go through the byte array transport
        val boxed: Any = longValue
        val transport = if (boxed is ByteArray) allocator.byteArrayTransport(boxed) else allocator.longTransport(longValue)
        realmcJNI.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value.swigCPtr, transport.value, false)
        } finally {
            allocator.free()
        }
    }
}
