/*
 * Writes and reads the integer showLogLevel of AppPrefs through a property-reference object. The
 * incoming value may be any Number; it is narrowed to Int for an unmanaged object's field, or
 * widened to Long for the database column. A managed write first checks the object, resolves the
 * column key and blocks the primary key. It then hands the Long to RealmInterop inside an
 * allocator scope that is freed last.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.RealmObjectPointer
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsShowLogLevelField: MutablePropertyReference1Impl(
    AppPrefs::class.java,
    "showLogLevel",
    "getShowLogLevel()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppPrefs).`showLogLevel`
    }

    override fun set(
        receiver: Any?,
        `value`: Any?
    ) {
        val targetObject = receiver as AppPrefs
        // Accepting any Number lets callers pass Long or Int; toInt keeps the low 32 bits of a
        // Long and truncates a Double, so 3L becomes 3 and 2.9 becomes 2.
        val intValue = (`value` as Number).toInt()
        val property = targetObject.io_realm_kotlin_objectReference
        // An unmanaged object just gets the Int in its field, and nothing reaches the database.
        if (property == null) {
            targetObject.showLogLevel = intValue
            return
        }

        val  `io_realm_kotlin_schema`: ClassMetadata = property.metadata
        val  `io_realm_kotlin_objectPointer`: RealmObjectPointer =
            property.
        objectPointer

        // The column takes a Long, so the Int is widened first; 3 becomes 3L, which is passed to
        // longTransport below.
        val  `io_realm_kotlin_realmValue`: Any= (
                intValue.toLong())

        // The validity check runs only after the value is prepared, but still before the column
        // lookup and the write.
        property.checkValid()
        val  `io_realm_kotlin_columnKey`: PropertyKey =
            `io_realm_kotlin_schema`.getOrThrow(
                "showLogLevel"
            ).key

        val  `io_realm_kotlin_primaryKey`: PropertyKey? =
            `io_realm_kotlin_schema`.
        primaryKeyProperty?.key

        // The update fails when showLogLevel is the primary key column, and the message names the
        // class and that property.
        if (`io_realm_kotlin_primaryKey` != null &&
            `io_realm_kotlin_columnKey` ==
            `io_realm_kotlin_primaryKey`
        ) {
            throw IllegalArgumentException(
                "Cannot update primary key property '" +
                    property.className +
                    "." +
                    `io_realm_kotlin_schema`[
                        `io_realm_kotlin_primaryKey`
                    ]?.name + "'"
            )
        }
        // The allocator owns the native form of the Long until free is called after
        // realm_set_value.
        val  `io_realm_kotlin_memScope`: JvmMemTrackingAllocator =
            JvmMemTrackingAllocator()
        try {
        when (`io_realm_kotlin_realmValue`) {
            is ByteArray -> RealmInterop.realm_set_value(
                `io_realm_kotlin_objectPointer`,
                `io_realm_kotlin_columnKey`,
                `io_realm_kotlin_memScope`.byteArrayTransport(`io_realm_kotlin_realmValue`),
                false
            )

            else -> RealmInterop.realm_set_value(
                `io_realm_kotlin_objectPointer`,
                `io_realm_kotlin_columnKey`,
                `io_realm_kotlin_memScope`.longTransport(`io_realm_kotlin_realmValue` as Long),
                false
            )
        }
        } finally {
        `io_realm_kotlin_memScope`.
        free()
        }
    }
}
