/*
 * A mutable map backed by a native Realm dictionary. Reads, writes, sizes and views all go through
 * the MapOperator, so the map keeps no entries of its own. The entries, keys and values views are
 * built lazily once and then reused. Validity and change notifications go straight to the native
 * dictionary through nativePointer.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.NativePointer
import io.github.zentelin.krdb.internal.interop.RealmInterop
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.types.BaseRealmObject

import kotlin.collections.AbstractMutableMap

internal abstract class ManagedRealmMap<K : Any, V : Any>(
    val operator: MapOperator<K, V>,
    val parent: RealmObjectReference<*>,
    val nativePointer: LongPointerWrapper<*>
) : AbstractMutableMap<K, V>(),
    CoreNotifiable<ManagedRealmMap<K, V>, Any> {

        override fun clear() {
        operator.clear()
    }

        override fun containsKey(key: K): Boolean {
        return operator.containsKey(key)
    }

        override fun containsValue(value: V): Boolean {
        return operator.containsValue(value)
    }

        override fun get(key: K): V? {
        return operator.get(key)
    }

        /**
         * Built from the operator on first access and then reused, so every later read returns the
         * same view object.
         */
        override val entries: MutableSet<MutableMap.MutableEntry<K, V>> by lazy { operator.entrySet() }

        override val keys: MutableSet<K> by lazy { operator.keys() }

        /**
         * Not cached: the size is read from the operator on every access, so it follows native
         * changes.
         */
        override val size: Int
        get() = operator.size

        override val values: MutableCollection<V> by lazy { operator.values() }

        override fun isValid(): Boolean {
        // The released check runs first, so the native validity call is never made on a released
        // pointer.
        return nativePointer.isReleased().not() &&
                realmcJNI.realm_dictionary_is_valid(nativePointer.ptr)
    }

        override fun put(key: K, value: V): V? {
        // Each put uses UpdatePolicy.ALL and a fresh, empty object cache, so no cache is shared
        // between calls.
        return operator.put(key = key, value = value, updatePolicy = UpdatePolicy.ALL, cache = mutableMapOf<BaseRealmObject, BaseRealmObject>())
    }

        override fun remove(key: K): V? = operator.remove(key)

        override fun registerForNotification(keyPaths: NativePointer?, callback: SuspendableNotifierInteropCallback): LongPointerWrapper<*> =
        RealmInterop.realm_dictionary_add_notification_callback(nativePointer, keyPaths, callback)

    /**
     * Both native pointers are fetched from the dictionary on first access and then kept.
     */
    private val keysPointer by lazy { RealmInterop.realm_dictionary_get_keys(nativePointer) }

    private val valuesPointer by lazy { RealmInterop.realm_dictionary_get_values(nativePointer) }
}
