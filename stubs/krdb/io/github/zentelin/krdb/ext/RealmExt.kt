/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Small helpers:
 * reified query, whether an object came from a realm, and building the set and list types.
 */
package io.github.zentelin.krdb.ext

import io.github.zentelin.krdb.TypedRealm
import io.github.zentelin.krdb.internal.ManagedObjects
import io.github.zentelin.krdb.internal.UnmanagedRealmDictionary
import io.github.zentelin.krdb.internal.UnmanagedRealmList
import io.github.zentelin.krdb.internal.UnmanagedRealmSet
import io.github.zentelin.krdb.query.RealmQuery
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmDictionary
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.TypedRealmObject

inline fun <reified T : TypedRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

/** True for objects a realm handed out (query results, copyToRealm, findLatest), false for ones built or copied by the app. */
fun BaseRealmObject.isManaged(): Boolean = ManagedObjects.keyOf(this) != null

fun <T> realmSetOf(vararg elements: T): RealmSet<T> = UnmanagedRealmSet<T>().apply { addAll(elements) }

fun <T> Iterable<T>.toRealmSet(): RealmSet<T> = UnmanagedRealmSet<T>().apply { addAll(this@toRealmSet) }

fun <T> Iterable<T>.toRealmList(): RealmList<T> = UnmanagedRealmList<T>(0).apply { addAll(this@toRealmList) }

fun <V> realmDictionaryOf(vararg pairs: Pair<String, V>): RealmDictionary<V> = UnmanagedRealmDictionary<V>().apply { putAll(pairs) }
