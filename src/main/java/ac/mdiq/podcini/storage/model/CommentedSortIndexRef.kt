/*
 * Provides the singleton reflective reference for the Int commentedSortIndex property of
 * SubscriptionsPrefs. The get method returns the field boxed as Any. The set method converts the
 * incoming Number to Int and writes it straight into the field when the object has no database
 * reference. Otherwise it stores the number as a native 64-bit value, after checking that the
 * property is not the primary key. The write steps share one allocator, created just before the
 * write and freed right after it.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline2`

import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

import okio.`Buffer$$ExternalSyntheticBUOutline1`

import org.yaml.snakeyaml.tokens.`Token$ID$EnumUnboxingLocalUtility`

/**
 * The descriptor ends in I, the JVM type code for int, so reflection sees this property as Int.
 */
object CommentedSortIndexRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "commentedSortIndex", "getCommentedSortIndex()I", 0) {

    override operator fun get(`receiver`: Any?): Any {
        return (`receiver` as SubscriptionsPrefs).commentedSortIndex
    }

    override operator fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as SubscriptionsPrefs
        // Any Number subtype passes this cast: a Short of 12 becomes 12, while a Long above
        // Int.MAX_VALUE wraps, so 2147483648 becomes -2147483648.
        val typedValue = (`value` as Number).toInt()
        val myObject = `receiver`.`io_realm_kotlin_objectReference`
        if (myObject == null) {
            // Unmanaged object: the value is stored directly, without a primary key check
            `receiver`.commentedSortIndex = typedValue
            return
        }
        val metadata = myObject.metadata
        val objectPointer = myObject.objectPointer
        val longValue = typedValue.toLong()
        val propertyKey = `Token$ID$EnumUnboxingLocalUtility`.m(myObject, metadata, "commentedSortIndex")

        // The primary key property cannot be updated
        val primaryKeyProperty = metadata.getPrimaryKeyProperty()
        val pkKey = primaryKeyProperty?.key
        // On a match, the message is built from the class name and the key's property name, and
        // the method returns without storing anything.
        if (pkKey != null && pkKey.key == propertyKey) {
            val name = `RecordingLyrics$$ExternalSyntheticOutline2`.m(metadata, pkKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m(
                    "Cannot update primary key property '${myObject.className}.${name}'")
            return
        }
        val allocator = `RecordingLyrics$$ExternalSyntheticOutline1`.m()
        try {
        if (`value` is ByteArray) {
            val transport: realm_value_t =
                    allocator.byteArrayTransport(`value`).value
            realmc.realm_set_value(
                    objectPointer.ptr,
                    propertyKey,
                    transport,
                    false
            )
        } else {
            val transport: realm_value_t =
                    allocator.longTransport(longValue).value
            realmc.realm_set_value(
                    objectPointer.ptr,
                    propertyKey,
                    transport,
                    false
            )
        }
        } finally {
            allocator.free()
        }
    }

}
