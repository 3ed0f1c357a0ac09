/*
 * Gives reflective read and write access to the Int commentedSortIndex on SubscriptionsPrefs
 * through one shared INSTANCE. A set on an object without a realm reference only assigns the
 * field. With a reference, the Int is widened to Long and a PropertyKey is resolved by name. If
 * that key is the primary key, only a message is produced. Otherwise the Long is written with
 * realmc.realm_set_value through a JvmMemTrackingAllocator that is freed when the call returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okhttp3.`HttpUrl$$ExternalSyntheticBUOutline0`
import okhttp3.`HttpUrl$Builder$$ExternalSyntheticBUOutline0`
import okhttp3.`OkHttpClient$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/** Property reference to [SubscriptionsPrefs.commentedSortIndex]; writes go to the realm object when it is managed. */
class `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$17`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {

    /**
     * A receiver of any type other than SubscriptionsPrefs makes this cast throw.
     */
    override fun get(receiver: Any?): Int? = (receiver as SubscriptionsPrefs).commentedSortIndex

    override fun set(receiver: Any?, value: Any?) {
        // The value must be a non-null Int; anything else throws here, leaving the field and the
        // realm object unchanged.
        receiver as SubscriptionsPrefs; value as Int
        val reference = receiver.`io_realm_kotlin_objectReference`
        // Without an object reference the Int is assigned directly and set returns before any
        // native work.
        if (reference === null) { receiver.commentedSortIndex = value; return }
        val metadata: ClassMetadata = reference.metadata
        val objectPointer: LongPointerWrapper = reference.objectPointer
        // Realm stores integer properties as Long
        val translateToCoreStorage: Any? = value.toLong()
        // The key comes from the reference, its class metadata and this exact property name, and
        // is resolved again on every set.
        val key: PropertyKey = PropertyKey(`HttpUrl$$ExternalSyntheticBUOutline0`.m(reference, metadata, "commentedSortIndex"))
        // The primary key is never overwritten here: a match sends only a message with the class
        // and property name, and a class with no primary key compares against null and so always
        // writes.
        if (key == metadata.`primaryKeyProperty`?.key) {
            val primaryKeyPropertyName = `OkHttpClient$$ExternalSyntheticBUOutline0`.m(metadata, key.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${reference.className}.${primaryKeyPropertyName}'")
        } else {
            val allocator: JvmMemTrackingAllocator = `HttpUrl$Builder$$ExternalSyntheticBUOutline0`.m()
            try {
            // After the widening this is always a Long, so the long transport takes it; for
            // example 42 becomes 42L, and any Int fits in a Long without loss.
            when (translateToCoreStorage) {
                is ByteArray -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`byteArrayTransport`(translateToCoreStorage).value, false) 
                else -> realmc.`realm_set_value`(objectPointer.ptr, key.key, allocator.`longTransport`(translateToCoreStorage as Long).value, false) 
            }
            // Runs after realm_set_value because the value passed in was created by this
            // allocator.
            } finally {
                allocator.free()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$17` =
            `SubscriptionsPrefs$Companion$io_realm_kotlin_fields$17`(SubscriptionsPrefs::class.java, "commentedSortIndex", "getCommentedSortIndex()I", 0)
    }
}
