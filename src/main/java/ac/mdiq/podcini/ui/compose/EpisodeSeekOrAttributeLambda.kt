/*
 * One callable object serves two unrelated callbacks, chosen by classId: seeking playback to a
 * given time, or rendering an XML attribute as text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.theatres
import nl.adaptivity.xmlutil.XmlEvent

// classId 0 seeks the first theatre's player, otherwise formats an XML attribute as "name = value ".
class EpisodeSeekOrAttributeLambda(val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.classId.toInt()) {
        0 -> return run {
            val time = it as Int
            // Only the first theatre is used; a null player turns the seek into a no-op.
            val player = theatres[0].mPlayerFlow.value
            player?.seekTo(time)
            Unit
        }
        else -> return run {
            val attribute = it as XmlEvent.Attribute
            "${attribute.localName} = ${attribute.value} "
        }
    }
    }
}
