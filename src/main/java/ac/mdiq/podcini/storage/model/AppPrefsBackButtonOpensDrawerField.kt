/*
 * Gives AppPrefs.backButtonOpensDrawer a reflective handle whose get reads the property and whose
 * set chooses a storage path. An AppPrefs with no database link takes the new Boolean in its own
 * field. A linked one goes through metadata and a column key, with a guard against the primary
 * key. The Boolean is then written through RealmInterop using a temporary JvmMemTrackingAllocator,
 * which is released at the end.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.RealmObjectPointer
import io.github.zentelin.krdb.internal.schema.ClassMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsBackButtonOpensDrawerField:
    MutablePropertyReference1Impl(
        AppPrefs::class.java,
        "backButtonOpensDrawer",
        "getBackButtonOpensDrawer()Z",
        0
    ) {
        /**
         * The unchecked cast to AppPrefs throws ClassCastException for any other receiver, and the
         * Boolean is returned boxed as Any.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as AppPrefs).`backButtonOpensDrawer`
        }

        override fun set(
            receiver: Any?,
            `value`: Any?
        ) {
            // A null value or a non-Boolean value makes the cast throw, so no partial write can
            // happen.
            val targetObject = receiver as AppPrefs
            val booleanValue = `value` as Boolean
            val property = targetObject.io_realm_kotlin_objectReference
            // The object reference exists only for database-linked objects; without one, the
            // ordinary setter is enough.
            if (property == null) {
                targetObject.backButtonOpensDrawer = booleanValue
                return
            }

            val  `io_realm_kotlin_schema`: ClassMetadata = property.metadata
            val  `io_realm_kotlin_objectPointer`: RealmObjectPointer =
                property.
            objectPointer

            // This must come before getOrThrow and the native call, so that a stale object is
            // reported instead of being written through.
            property.checkValid()
            val  `io_realm_kotlin_columnKey`: PropertyKey =
                `io_realm_kotlin_schema`.getOrThrow(
                    "backButtonOpensDrawer"
                ).key

            val  `io_realm_kotlin_primaryKey`: PropertyKey? =
                `io_realm_kotlin_schema`.
            primaryKeyProperty?.key

            // The column key is compared with the primary key's column key, and an update to the
            // key column is rejected with its class and property name.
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
            // Every transport made from this scope lives until the free call below, once the
            // native setter has run.
            val  `io_realm_kotlin_memScope`: JvmMemTrackingAllocator =
                JvmMemTrackingAllocator()
            try {
            val  `io_realm_kotlin_realmValue`: Any = booleanValue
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
