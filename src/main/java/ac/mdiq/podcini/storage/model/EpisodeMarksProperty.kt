/*
 * Exposes Episode.marks as a mutable property reference; set casts its argument to a RealmSet of
 * Long, so any other type throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet

public object EpisodeMarksProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "marks", "getMarks()Lio/github/zentelin/krdb/types/RealmSet;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).marks



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).marks = value as RealmSet<Long>

  }

}
