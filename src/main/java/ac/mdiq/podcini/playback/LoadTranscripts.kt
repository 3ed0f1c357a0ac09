/*
 * Transcripts of an episode. loadTranscripts fetches caption specs for an episode through the
 * gateway's provider and stores them on the episode as transcript metadata. fetchTranscript
 * fetches the first transcript an episode names (from a provider or a feed's podcast:transcript)
 * over HTTP: SubRip, WebVTT and the podcast JSON transcript become its caption cues, other text its
 * transcript.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.shared.PodciniHttpClient
import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.CaptionCue
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.TranscriptMeta
import ac.mdiq.podcini.utils.Loge
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.subrip.SubripParser
import androidx.media3.extractor.text.webvtt.WebvttParser
import io.github.zentelin.krdb.ext.toRealmList
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

suspend fun loadTranscripts(client: SourceGatewayClient, episode: Episode) {
    val specs = client.withProvider { provider -> provider.captions(episode) }
    // Null or empty results leave the stored transcripts untouched rather than clearing them.
    if (!specs.isNullOrEmpty()) {
        val metas = specs.map { TranscriptMeta(it.url, it.mimeType, it.language, it.suffix) }.toRealmList()
        upsert(episode) { it.transcriptMetas = metas }
    }
}

suspend fun fetchTranscript(episode: Episode) {
    val meta = episode.transcriptMetas.firstOrNull() ?: return
    val response = PodciniHttpClient.getHttpClient().get(meta.url)
    if (!response.status.isSuccess()) {
        Loge("LoadTranscripts", "transcript ${meta.url}: ${response.status}")
        return
    }
    val bytes = response.bodyAsBytes()
    val type = "${meta.mimeType} ${meta.suffix} ${meta.url.substringAfterLast('.')}".lowercase()
    val cues = mutableListOf<CaptionCue>()
    val parser: SubtitleParser? = when {
        "srt" in type || "subrip" in type -> SubripParser()
        "vtt" in type -> WebvttParser()
        else -> null
    }
    if (parser != null) parser.parse(bytes, SubtitleParser.OutputOptions.allCues()) { c ->
        if (c.cues.isNotEmpty()) cues.add(CaptionCue().apply {
            startMs = c.startTimeUs / 1000
            endMs = c.endTimeUs / 1000
            text = c.cues.joinToString("\n") { it.text ?: "" }
        })
    } else if ("json" in type) Json.parseToJsonElement(String(bytes)).jsonObject["segments"]?.jsonArray?.forEach { s ->
        val segment = s.jsonObject
        cues.add(CaptionCue().apply {
            startMs = (segment["startTime"]!!.jsonPrimitive.double * 1000).toLong()
            endMs = (segment["endTime"]!!.jsonPrimitive.double * 1000).toLong()
            speaker = segment["speaker"]?.jsonPrimitive?.contentOrNull
            text = segment["body"]?.jsonPrimitive?.contentOrNull ?: ""
        })
    }
    upsert(episode) {
        if (cues.isEmpty()) it.setTranscriptIfLonger(String(bytes))
        else {
            it.captionCues.clear()
            it.captionCues.addAll(cues)
        }
    }
}
