/*
 * Exposes Episode.clips as a mutable property reference: get returns the set, and set casts the
 * value to a RealmSet of Clip and assigns it.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmSet

public object EpisodeClipsProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "clips", "getClips()Lio/github/zentelin/krdb/types/RealmSet;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).clips



  override fun set(receiver: Any?, value: Any?) {

    (receiver as Episode).clips = value as RealmSet<Clip>

  }

}
