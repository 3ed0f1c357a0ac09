/*
 * The Glance home-screen widget: it shows the episode loaded in the first theatre's player (its
 * title and position) and a play/pause button whose tap runs ToggleAction with the episode's id.
 * PodciniWidgetReceiver is the widget's receiver registered in the manifest; togglePlayback is
 * what ToggleAction runs on the main thread for a loaded episode.
 */
package ac.mdiq.podcini.receiver

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import studio.beldavan.podcini.R

/** The id of the widget's episode, passed to ToggleAction. */
val EPISODE_ID_KEY = ActionParameters.Key<Long>("episode_id")

/** Pauses the first theatre's player when it plays, else plays [media] there. */
fun togglePlayback(media: Episode, glanceId: GlanceId) {
    val player = theatres[0].mPlayerFlow.value
    if (player != null && player.isPlaying()) player.pause()
    else PlaybackStarter(media, null).start(0)
}

class PodciniWidget : GlanceAppWidget() {
    val textColorProvider = ColorProvider(day = Color.Black, night = Color.White)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val player = theatres[0].mPlayerFlow.value
        val media = player?.curMediaFlow?.value
        val playing = player?.isPlaying() == true
        val position = player?.displayPosition() ?: 0
        provideContent {
            Row(modifier = GlanceModifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val params = if (media != null) actionParametersOf(EPISODE_ID_KEY to media.id) else actionParametersOf()
                Image(provider = ImageProvider(if (playing) R.drawable.ic_pause else R.drawable.ic_play_24dp),
                    contentDescription = context.getString(R.string.play_label),
                    modifier = GlanceModifier.clickable(actionRunCallback<ToggleAction>(params)))
                Text(text = if (media != null) "${media.title ?: ""}: ${position / 1000}s" else "",
                    maxLines = 1, modifier = GlanceModifier.padding(start = 8.dp),
                    style = TextStyle(color = textColorProvider, fontSize = 16.sp, fontWeight = FontWeight.Bold))
            }
        }
    }
}

class PodciniWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = PodciniWidget()
}
