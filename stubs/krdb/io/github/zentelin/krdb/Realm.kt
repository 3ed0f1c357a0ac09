/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb), written from its
 * callers. A realm is a store of model objects kept in one file; reads see the last committed
 * state, and all changes go through write transactions that are saved to the file when they
 * commit.
 */
package io.github.zentelin.krdb

import io.github.zentelin.krdb.internal.RealmImpl
import io.github.zentelin.krdb.query.RealmQuery
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.TypedRealmObject
import kotlin.reflect.KClass

interface TypedRealm {
    /** Objects of [clazz] matching [query], with $0, $1 ... bound to [args]. */
    fun <T : TypedRealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>

    /** A detached copy of a stored object (with copies of what it links to) that can be changed freely. */
    fun <T : TypedRealmObject> copyFromRealm(obj: T): T
}

interface Realm : TypedRealm {
    /** Runs [block] as one write transaction on the realm's writer thread and commits it. */
    suspend fun <R> write(block: MutableRealm.() -> R): R

    /** Runs [block] as one write transaction on the calling thread and commits it. */
    fun <R> writeBlocking(block: MutableRealm.() -> R): R

    fun close()

    companion object {
        fun open(configuration: RealmConfiguration): Realm = RealmImpl(configuration)
    }
}

/** The transaction inside write/writeBlocking. Objects it returns are live: changes to them are committed. */
interface MutableRealm : TypedRealm {
    /** The live version in this transaction of an object found earlier, or null if it is no longer stored. */
    fun <T : BaseRealmObject> findLatest(obj: T?): T?

    /** Stores [instance] and what it links to; an existing primary key throws with ERROR and is overwritten with ALL. */
    fun <T : TypedRealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    /** Deletes a stored object, or every object in a list, set, query or results. */
    fun delete(deleteable: Deleteable)
}

/** Where the realm file lives and which model classes it holds. */
class RealmConfiguration private constructor(
    val schema: Set<KClass<out BaseRealmObject>>,
    val directory: String,
    val name: String,
    val schemaVersion: Long,
) {
    val path: String get() = java.io.File(directory, name).path

    class Builder(private val schema: Set<KClass<out BaseRealmObject>>) {
        private var directory: String = "."
        private var name: String = "default.realm"
        private var schemaVersion: Long = 0

        fun directory(path: String): Builder = apply { directory = path }
        fun name(name: String): Builder = apply { this.name = name }
        fun schemaVersion(version: Long): Builder = apply { schemaVersion = version }
        fun build(): RealmConfiguration = RealmConfiguration(schema, directory, name, schemaVersion)
    }
}
