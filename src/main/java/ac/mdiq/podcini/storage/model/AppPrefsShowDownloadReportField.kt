/*
 * Lets callers read and write the showDownloadReport flag of an AppPrefs object through a
 * property-reference object, with separate read and write paths. Reads return the Kotlin property
 * directly. A write to an object not tied to the database only sets the field. For a tied object,
 * the write validates the object, finds the column by name and refuses the primary key. It then
 * passes the value to RealmInterop through a native allocator that is freed at the end.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.RealmObjectPointer
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsShowDownloadReportField:
    MutablePropertyReference1Impl(
        AppPrefs::class.java,
        "showDownloadReport",
        "getShowDownloadReport()Z",
        0
    ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as AppPrefs).`showDownloadReport`
        }

        /**
         * The casts throw before anything is written when the receiver is not an AppPrefs, or when
         * the value is null or not a Boolean.
         */
        override fun set(
            receiver: Any?,
            `value`: Any?
        ) {
            val targetObject = receiver as AppPrefs
            val booleanValue = `value` as Boolean
            val property = targetObject.io_realm_kotlin_objectReference
            // With no object reference the object is unmanaged, so the plain field is the only
            // place to store the value.
            if (property == null) {
                targetObject.showDownloadReport = booleanValue
                return
            }

            val  `io_realm_kotlin_schema`: ClassMetadata = property.metadata
            val  `io_realm_kotlin_objectPointer`: RealmObjectPointer =
                property.
            objectPointer

            // The check runs before the column lookup, so an invalid object fails here and never
            // reaches the native write.
            property.checkValid()
            val  `io_realm_kotlin_columnKey`: PropertyKey =
                `io_realm_kotlin_schema`.getOrThrow(
                    "showDownloadReport"
                ).key

            val  `io_realm_kotlin_primaryKey`: PropertyKey? =
                `io_realm_kotlin_schema`.
            primaryKeyProperty?.key

            // A write is refused only when this column is the schema's primary key; the message
            // then names the class and the key property.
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
            // The allocator keeps the native copy of the value alive for the realm_set_value call,
            // and free releases it afterwards.
            val  `io_realm_kotlin_memScope`: JvmMemTrackingAllocator =
                JvmMemTrackingAllocator()
            val  `io_realm_kotlin_realmValue`: Any = booleanValue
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
                    `io_realm_kotlin_memScope`.booleanTransport(booleanValue),
                    false
                )
            }
            } finally {
            `io_realm_kotlin_memScope`.
            free()
            }
        }
    }
