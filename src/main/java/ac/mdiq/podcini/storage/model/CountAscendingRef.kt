/*
 * Gives reflective get and set access to the Boolean countAscending property of
 * SubscriptionsPrefs, through a singleton property reference. Reads go straight to the field.
 * Writes go to the field when the object is unmanaged, and otherwise through the database object's
 * native handle, after a write to the primary key property is refused. The managed write path runs
 * in a fixed order: resolve the property key, compare it with the primary key, allocate a
 * transport value, write it, then free the allocator.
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
 * The descriptor ends in Z, the JVM type code for boolean, which matches the Boolean that the
 * getter returns.
 */
object CountAscendingRef : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "countAscending", "getCountAscending()Z", 0) {

    override operator fun get(`receiver`: Any?): Any {
        return (`receiver` as SubscriptionsPrefs).countAscending
    }

    override operator fun set(`receiver`: Any?, `value`: Any?) {
        `receiver` as SubscriptionsPrefs
        // A value that is not a Boolean, or is null, fails this cast and throws before anything is
        // written.
        val typedValue = `value` as Boolean
        val myObject = `receiver`.`io_realm_kotlin_objectReference`
        if (myObject == null) {
            // Unmanaged object: the value is stored directly, without a primary key check
            `receiver`.countAscending = typedValue
            return
        }
        val metadata = myObject.metadata
        val objectPointer = myObject.objectPointer
        val propertyKey = `Token$ID$EnumUnboxingLocalUtility`.m(myObject, metadata, "countAscending")

        // The primary key property cannot be updated
        val primaryKeyProperty = metadata.getPrimaryKeyProperty()
        val pkKey = primaryKeyProperty?.key
        // Both sides are the same kind of key, so a match means the caller targeted the primary
        // key, and the method then returns with no value stored.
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
                    allocator.booleanTransport(typedValue).value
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
