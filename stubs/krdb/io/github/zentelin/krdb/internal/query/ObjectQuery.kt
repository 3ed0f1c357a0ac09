/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The query type
 * behind RealmQuery: a class, an optional fixed set of keys (when it narrows earlier results) and
 * a pipeline of steps (filter, sort, limit) in the order they were added. It runs on the current
 * state of its owner: the last commit for a realm, the transaction's own state inside a write.
 * Results are lists whose objects are built on first access.
 */
package io.github.zentelin.krdb.internal.query

import io.github.zentelin.krdb.Deleteable
import io.github.zentelin.krdb.internal.ClassInfo
import io.github.zentelin.krdb.internal.RealmImpl
import io.github.zentelin.krdb.internal.Record
import io.github.zentelin.krdb.notifications.ResultsChange
import io.github.zentelin.krdb.notifications.SingleQueryChange
import io.github.zentelin.krdb.query.RealmQuery
import io.github.zentelin.krdb.query.RealmResults
import io.github.zentelin.krdb.query.RealmScalarNullableQuery
import io.github.zentelin.krdb.query.RealmScalarQuery
import io.github.zentelin.krdb.query.RealmSingleQuery
import io.github.zentelin.krdb.query.Sort
import io.github.zentelin.krdb.types.BaseRealmObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KClass

/** One stored object as a query sees it: its key and record. */
internal typealias Row = Pair<Any, Record>

/** The state a query runs on, and how its objects are built. */
internal interface QuerySource : RecordLookup {
    fun table(cls: String): Map<Any, Record>
    /** Builds (or returns) the object for a row; one per result list, so shared links stay one instance. */
    fun newMaterializer(): (ClassInfo, Any, Record) -> Any
}

internal interface QueryOwner {
    fun view(): QuerySource
    /** The realm whose commits a flow follows; null inside a write. */
    val flowRealm: RealmImpl?
}

internal sealed interface Step
internal class FilterStep(val predicate: Predicate) : Step
internal class SortStep(val orders: List<Pair<String, Sort>>) : Step
internal class LimitStep(val limit: Int) : Step

class ObjectQuery<T : BaseRealmObject> internal constructor(
    internal val owner: QueryOwner,
    internal val info: ClassInfo,
    private val within: List<Any>?,
    private val steps: List<Step>,
) : RealmQuery<T> {

    private fun with(step: Step) = ObjectQuery<T>(owner, info, within, steps + step)

    override fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val parsed = QueryParser.parse(filter, arguments)
        var next = steps + FilterStep(parsed.predicate)
        parsed.sorts?.let { next = next + SortStep(it) }
        parsed.limit?.let { next = next + LimitStep(it) }
        return ObjectQuery(owner, info, within, next)
    }

    override fun sort(property: String, sortOrder: Sort): RealmQuery<T> = with(SortStep(listOf(property to sortOrder)))

    override fun sort(propertyAndSortOrder: Pair<String, Sort>, vararg additionalPropertiesAndOrders: Pair<String, Sort>): RealmQuery<T> =
        with(SortStep(listOf(propertyAndSortOrder) + additionalPropertiesAndOrders))

    override fun limit(limit: Int): RealmQuery<T> = with(LimitStep(limit))

    internal fun evaluate(view: QuerySource): List<Row> {
        val table = view.table(info.name)
        var rows: List<Row> = within?.mapNotNull { k -> table[k]?.let { k to it } } ?: table.entries.map { it.key to it.value }
        for (step in steps) rows = when (step) {
            is FilterStep -> rows.filter { step.predicate.test(it.second, view) }
            is SortStep -> rows.sortedWith(comparator(step.orders, view))
            is LimitStep -> rows.take(step.limit)
        }
        return rows
    }

    private fun comparator(orders: List<Pair<String, Sort>>, view: QuerySource): Comparator<Row> {
        val paths = orders.map { it.first.split('.') to it.second }
        return Comparator { a, b ->
            for ((path, dir) in paths) {
                val x = normalize(valueAt(a.second, path, view))
                val y = normalize(valueAt(b.second, path, view))
                // Nulls come first in ascending order.
                val c = when {
                    x == null && y == null -> 0
                    x == null -> -1
                    y == null -> 1
                    else -> order(x, y) ?: 0
                }
                if (c != 0) return@Comparator if (dir == Sort.ASCENDING) c else -c
            }
            0
        }
    }

    internal fun results(view: QuerySource, rows: List<Row>): RealmResults<T> = ResultsImpl(this, view, rows)

    override fun find(): RealmResults<T> = owner.view().let { results(it, evaluate(it)) }

    override fun first(): RealmSingleQuery<T> = SingleQuery(this)

    override fun count(): RealmScalarQuery<Long> = object : RealmScalarQuery<Long> {
        override fun find(): Long = evaluate(owner.view()).size.toLong()
        override fun asFlow(): Flow<Long> = flowRealm().countFlow(this@ObjectQuery).distinctUntilChanged()
    }

    override fun <N : Any> max(property: String, type: KClass<N>): RealmScalarNullableQuery<N> = object : RealmScalarNullableQuery<N> {
        override fun find(): N? {
            val view = owner.view()
            val path = property.split('.')
            val best = evaluate(view).mapNotNull { normalize(valueAt(it.second, path, view)) }
                .maxWithOrNull { a, b -> order(a, b) ?: 0 } ?: return null
            @Suppress("UNCHECKED_CAST")
            return when (type) {
                Long::class -> (best as Number).toLong()
                Int::class -> (best as Number).toInt()
                Double::class -> (best as Number).toDouble()
                Float::class -> (best as Number).toFloat()
                else -> best
            } as N
        }
    }

    override fun <N : Any> max(type: KClass<N>): RealmScalarNullableQuery<N> =
        max(info.pk?.name ?: throw IllegalArgumentException("${info.name} has no primary key"), type)

    override fun asFlow(keyPaths: List<String>?): Flow<ResultsChange<T>> = flowRealm().resultsFlow(this, keyPaths)

    internal fun flowRealm(): RealmImpl = owner.flowRealm ?: throw IllegalStateException("Flows are not available inside a write transaction")
}

private class SingleQuery<T : BaseRealmObject>(private val query: ObjectQuery<T>) : RealmSingleQuery<T> {
    override fun find(): T? {
        val view = query.owner.view()
        return query.evaluate(view).firstOrNull()?.let { row ->
            @Suppress("UNCHECKED_CAST")
            view.newMaterializer()(query.info, row.first, row.second) as T
        }
    }

    override fun asFlow(keyPaths: List<String>?): Flow<SingleQueryChange<T>> = query.flowRealm().singleFlow(query, keyPaths)
}

private class ResultsImpl<T : BaseRealmObject>(
    private val query: ObjectQuery<T>,
    view: QuerySource,
    private val rows: List<Row>,
) : AbstractList<T>(), RealmResults<T> {
    private val materialize = view.newMaterializer()
    private val objects = arrayOfNulls<Any>(rows.size)

    override val size: Int get() = rows.size

    @Synchronized
    override fun get(index: Int): T {
        val row = rows[index]
        @Suppress("UNCHECKED_CAST")
        return (objects[index] ?: materialize(query.info, row.first, row.second).also { objects[index] = it }) as T
    }

    override fun query(query: String, vararg args: Any?): RealmQuery<T> =
        ObjectQuery<T>(this.query.owner, this.query.info, rows.map { it.first }, emptyList()).query(query, *args)
}

/** Deleting a query deletes what it finds. */
internal fun Deleteable.asDeleteList(): List<Any?> = when (this) {
    is ObjectQuery<*> -> find()
    is Iterable<*> -> toList()
    else -> listOf(this)
}
