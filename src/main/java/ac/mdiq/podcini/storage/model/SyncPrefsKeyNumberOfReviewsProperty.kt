/*
 * Exposes the KEY_NUMBER_OF_REVIEWS property of SyncPrefs as a mutable property reference typed as
 * Int. The stored value is a 64-bit integer, so the code narrows on read and widens on write. When
 * the object reference is null, get and set use the backing field directly. Otherwise they use the
 * native row: the key is found by name in the metadata, the reference is validated, primary key
 * writes are refused, and a temporary allocator carries the value into realm_set_value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SyncPrefsKeyNumberOfReviewsProperty : MutablePropertyReference1Impl(SyncPrefs::class.java, "KEY_NUMBER_OF_REVIEWS", "getKEY_NUMBER_OF_REVIEWS()I", 0) {
    override fun get(receiver: Any?): Any? {
        receiver as SyncPrefs
        // A stored null reaches the !! and throws NullPointerException, so get always yields an
        // Int.
        return receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.KEY_NUMBER_OF_REVIEWS
            else {
                val key = it.metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
                val value = realm_value_t()
                realmc.realm_get_value(it.objectPointer.ptr, key.key, value)
                // value type 0 marks a stored null
                val isNull = value.type == 0
                when (isNull) {
                    true -> null
                    false -> value
                }?.integer?.toInt()
            }
        }!!
    }

    override fun set(receiver: Any?, `value`: Any?) {
        receiver as SyncPrefs
        // Any Number is narrowed to Int before storage: a Long 4294967297 becomes 1, and a Double
        // 7.8 becomes 7.
        val intValue: Int = (value as Number).toInt()
        receiver.`io_realm_kotlin_objectReference`.let {
            if (it == null) receiver.KEY_NUMBER_OF_REVIEWS = intValue
            else {
                val metadata: ClassMetadata = it.metadata
                val objectPointer: LongPointerWrapper = it.objectPointer
                // The Int is widened back to Long because longTransport carries the stored 64-bit
                // integer; for example, 12 is written as 12L.
                val longValue: Long = intValue.toLong()
                // Validity is checked before the key lookup and before any native memory is
                // allocated.
                it.checkValid()
                val __key: PropertyKey = metadata.getOrThrow("KEY_NUMBER_OF_REVIEWS").key
                val primaryKey: PropertyKey? = metadata.primaryKeyProperty?.key?.let {
                    PropertyKey(
                        it.key
                    )
                }
                // The write throws IllegalArgumentException instead of writing when the resolved
                // key is the class's primary key.
                if (primaryKey != null && __key == primaryKey) {
                    val propertyName: String? = metadata[primaryKey]?.name
                    throw IllegalArgumentException("Cannot update primary key property" + " " + "\'" + it.className + "." + propertyName + "'")
                } else {
                    // The allocator backs the transport value and is freed only after
                    // realm_set_value has used it.
                    val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                    try {
                    val transport: realm_value_t = if ((longValue as Any) is ByteArray) {
                        allocator.byteArrayTransport(longValue as ByteArray).value
                    } else {
                        allocator.longTransport(longValue).value
                    }
                    realmc.realm_set_value(objectPointer.ptr, __key.key, transport, false)
                    } finally {
                        allocator.free()
                    }
                }
            }
            // Unit is the explicit result of the let block, matching set's return type.
            Unit
        }
    }
}
