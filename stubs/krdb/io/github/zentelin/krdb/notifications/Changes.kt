/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). What the flows of
 * a query emit: the first result list, then updates with the indices that were deleted (in the
 * previous list), inserted and changed (in the new list). A single-object query emits its object,
 * or null while none or after it is deleted.
 */
package io.github.zentelin.krdb.notifications

import io.github.zentelin.krdb.query.RealmResults
import io.github.zentelin.krdb.types.BaseRealmObject

interface ResultsChange<T : BaseRealmObject> {
    val list: RealmResults<T>
}

interface InitialResults<T : BaseRealmObject> : ResultsChange<T>

interface UpdatedResults<T : BaseRealmObject> : ResultsChange<T> {
    val deletions: IntArray
    val insertions: IntArray
    val changes: IntArray
}

interface SingleQueryChange<O : BaseRealmObject> {
    val obj: O?
}
