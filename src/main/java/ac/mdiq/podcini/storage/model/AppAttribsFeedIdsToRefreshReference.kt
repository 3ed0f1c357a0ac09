/*
 * Reflective handle on the AppAttribs feedIdsToRefresh set of Long ids. Unlike the neighbouring
 * set references, its set does no managed-object check and passes the cast set straight to the
 * property setter.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppAttribsFeedIdsToRefreshReference : MutablePropertyReference1Impl(AppAttribs::class.java, "feedIdsToRefresh", "getFeedIdsToRefresh()Lio/github/zentelin/krdb/types/RealmSet;", 0) {
    override fun get(receiver: Any): Any {
        return (receiver as AppAttribs).feedIdsToRefresh
    }
    override fun set(receiver: Any, value: Any) {
        (receiver as AppAttribs).feedIdsToRefresh = (value as RealmSet<Long>)
    }
}
