/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). The concrete
 * change events the query flows emit. changedFields names the top-level fields of the object that
 * differ from its previous version.
 */
package io.github.zentelin.krdb.notifications.internal

import io.github.zentelin.krdb.notifications.InitialResults
import io.github.zentelin.krdb.notifications.SingleQueryChange
import io.github.zentelin.krdb.notifications.UpdatedResults
import io.github.zentelin.krdb.query.RealmResults
import io.github.zentelin.krdb.types.BaseRealmObject

class InitialResultsImpl<T : BaseRealmObject>(override val list: RealmResults<T>) : InitialResults<T>

class UpdatedResultsImpl<T : BaseRealmObject>(
    override val list: RealmResults<T>,
    override val deletions: IntArray,
    override val insertions: IntArray,
    override val changes: IntArray,
) : UpdatedResults<T>

/** No object matches (yet). */
class PendingObjectImpl<O : BaseRealmObject> : SingleQueryChange<O> {
    override val obj: O? get() = null
}

class InitialObjectImpl<O : BaseRealmObject>(override val obj: O) : SingleQueryChange<O>

class UpdatedObjectImpl<O : BaseRealmObject>(override val obj: O, val changedFields: Array<String>) : SingleQueryChange<O>

/** The object that matched was deleted and nothing matches now. */
class DeletedObjectImpl<O : BaseRealmObject> : SingleQueryChange<O> {
    override val obj: O? get() = null
}
