/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). A query over one
 * model class: further filters, sort, limit, and the ways to run it (find, first, count, max) or
 * watch it (asFlow). Objects found outside a write are copies of the stored state at that moment;
 * inside a write they are the transaction's live objects.
 */
package io.github.zentelin.krdb.query

import io.github.zentelin.krdb.Deleteable
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.notifications.SingleQueryChange
import io.github.zentelin.krdb.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface RealmQuery<T : BaseRealmObject> : Deleteable {
    /** Narrows this query with another predicate string (its SORT/LIMIT clauses apply too). */
    fun query(filter: String, vararg arguments: Any?): RealmQuery<T>
    fun sort(property: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<T>
    fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T>
    fun limit(limit: Int): RealmQuery<T>
    fun find(): RealmResults<T>
    fun first(): RealmSingleQuery<T>
    fun count(): RealmScalarQuery<Long>
    fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N>
    /** The largest primary key value, or null when nothing matches. */
    fun <N : Any> max(type: KClass<N>): RealmScalarNullableQuery<N>
    /** Emits the results now and again after each committed write that changes them; with
     *  keyPaths, changes to other fields of the matched objects are not reported. */
    fun asFlow(keyPaths: List<String>? = null): Flow<ResultsChange<T>>
}

interface RealmSingleQuery<T : BaseRealmObject> : Deleteable {
    fun find(): T?
    fun asFlow(keyPaths: List<String>? = null): Flow<SingleQueryChange<T>>
}

interface RealmScalarQuery<N> {
    fun find(): N
    fun asFlow(): Flow<N>
}

interface RealmScalarNullableQuery<N> {
    fun find(): N?
}

/** Query results: a list fixed when it was found, which can be queried further. */
interface RealmResults<T : BaseRealmObject> : List<T>, Deleteable {
    fun query(query: String, vararg args: Any?): RealmQuery<T>
}

/** The largest value of [property] among the matches, or null when nothing matches. */
inline fun <reified N : Any> RealmQuery<*>.max(property: String): RealmScalarNullableQuery<N> =
    max(property, N::class)
