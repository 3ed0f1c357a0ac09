/*
 * An episode list's filter: the chosen property ids (propertySet), how the groups combine (andOr,
 * "AND" or "OR"), the title text of the title group and the duration bounds in ms of the duration
 * group (ceiling Int.MAX_VALUE for none). Properties of one group are alternatives; a "text x" id
 * searches title and description for x. queryString gives the clause the database filters by;
 * encode/decodeEpisodeFilterProperties give the stored form of the property set (a feed's
 * filterString, a facet's entry in FacetsPrefs.filtersMap).
 */
package ac.mdiq.podcini.storage.specs

import ac.mdiq.podcini.storage.model.libraryJson
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import studio.beldavan.podcini.R

class EpisodeFilter(val andOr: String = "AND", properties: Array<String> = emptyArray()) {
    val propertySet: MutableSet<String> = properties.map { it.trim() }.filter { it.isNotEmpty() }.toMutableSet()
    var titleText: String = ""
    var durationFloor: Int = 0
    var durationCeiling: Int = Int.MAX_VALUE

    /** The searched text of the "text x" property, or "". */
    fun extractText(): String = propertySet.firstOrNull { it.startsWith("text ") }?.removePrefix("text ") ?: ""

    /** The database clause of the chosen properties; "" when none is chosen. */
    fun queryString(): String {
        val clauses = EpisodesFilterGroup.entries.mapNotNull { group ->
            val chosen = group.properties.filter { it.filterId in propertySet }.map { clause(it.filterId) }
            if (chosen.isEmpty()) null else chosen.joinToString(" OR ", "(", ")")
        }.toMutableList()
        val text = extractText()
        if (text.isNotBlank()) clauses.add("(title CONTAINS[c] ${text.filterQuote()} OR description CONTAINS[c] ${text.filterQuote()})")
        return clauses.joinToString(if (andOr.equals("OR", true)) " OR " else " AND ")
    }

    private fun clause(id: String): String = when (id) {
        "played" -> "playState >= ${EpisodeState.PLAYED.code}"
        "unplayed" -> "playState < ${EpisodeState.PLAYED.code}"
        "downloaded" -> "fileUrl != ''"
        "not_downloaded" -> "fileUrl == ''"
        "lower" -> "duration < $durationFloor"
        "middle" -> "duration >= $durationFloor AND duration <= $durationCeiling"
        "higher" -> "duration > $durationCeiling"
        "title_on" -> "title CONTAINS[c] ${titleText.filterQuote()}"
        else -> "NOT title CONTAINS[c] ${titleText.filterQuote()}" // title_off
    }

    class FilterProperty(val filterId: String, val displayName: Int)

    enum class EpisodesFilterGroup(val nameRes: Int, vararg val properties: FilterProperty) {
        PLAY_STATE(R.string.filter_play_state, FilterProperty("played", R.string.filter_played), FilterProperty("unplayed", R.string.filter_unplayed)),
        DOWNLOADED(R.string.downloaded_label, FilterProperty("downloaded", R.string.downloaded_label), FilterProperty("not_downloaded", R.string.filter_not_downloaded)),
        DURATION(R.string.duration, FilterProperty("lower", R.string.filter_below), FilterProperty("middle", R.string.filter_between), FilterProperty("higher", R.string.filter_above)),
        TITLE_TEXT(R.string.filter_title, FilterProperty("title_on", R.string.filter_title_on), FilterProperty("title_off", R.string.filter_title_off)),
    }
}

private val propertiesSerializer = ListSerializer(String.serializer())

/** The stored form of a property set: a JSON list of the ids, "" for none. */
fun encodeEpisodeFilterProperties(properties: Set<String>): String =
    if (properties.isEmpty()) "" else libraryJson.encodeToString(propertiesSerializer, properties.toList())

/** The ids of a stored property set; a blank or unreadable one gives none. */
fun decodeEpisodeFilterProperties(stored: String): Array<String> =
    if (stored.isBlank()) emptyArray() else runCatching { libraryJson.decodeFromString(propertiesSerializer, stored) }.getOrDefault(emptyList()).toTypedArray()
