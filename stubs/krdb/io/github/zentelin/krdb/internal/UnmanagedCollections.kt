/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Plain in-memory
 * list, set and dictionary behind RealmList, RealmSet and RealmDictionary; the store reads and
 * fills them by reflection when objects are saved and loaded.
 */
package io.github.zentelin.krdb.internal

import io.github.zentelin.krdb.types.RealmDictionary
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmSet

class UnmanagedRealmList<E>(initialCapacity: Int) : ArrayList<E>(initialCapacity), RealmList<E>

class UnmanagedRealmSet<E> : LinkedHashSet<E>(), RealmSet<E>

class UnmanagedRealmDictionary<V> : LinkedHashMap<String, V>(), RealmDictionary<V>
