/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The collection
 * and value types model properties are declared with; the plain implementations live in
 * internal (UnmanagedRealmList, UnmanagedRealmSet, UnmanagedRealmDictionary, RealmUUIDImpl).
 */
package io.github.zentelin.krdb.types

import io.github.zentelin.krdb.Deleteable

interface RealmList<E> : MutableList<E>, Deleteable

interface RealmSet<E> : MutableSet<E>, Deleteable

interface RealmDictionary<V> : MutableMap<String, V>

/** A value of any stored type; callers only read it back as a dictionary. */
interface RealmAny {
    fun asDictionary(): RealmDictionary<RealmAny?>
}

/** A 16-byte UUID value. */
interface RealmUUID {
    val bytes: ByteArray
}
