/*
 * An episode filter while it is edited: the chosen property ids, the searched text, the title text,
 * the duration bounds (ms) and a name to keep it under. select replaces a group's choice; toFilter
 * gives the filter the draft stands for.
 */
package ac.mdiq.podcini.storage.specs

data class EpisodeFilterDraft(
    val properties: Set<String> = emptySet(),
    val andOr: String = "AND",
    val query: String = "",
    val titleText: String = "",
    val durationFloor: Int = 0,
    val durationCeiling: Int = Int.MAX_VALUE,
    val name: String = "",
) {
    constructor(filter: EpisodeFilter) : this(filter.propertySet.filterNot { it.startsWith("text ") }.toSet(), filter.andOr,
        filter.extractText(), filter.titleText, filter.durationFloor, filter.durationCeiling)

    /** The draft with the group's chosen ids replaced by ids. */
    fun select(group: EpisodeFilter.EpisodesFilterGroup, ids: Set<String>): EpisodeFilterDraft =
        copy(properties = properties - group.properties.map { it.filterId }.toSet() + ids)

    fun toFilter(): EpisodeFilter {
        val ids = if (query.isBlank()) properties else properties + "text ${query.trim()}"
        return EpisodeFilter(andOr, ids.toTypedArray()).also {
            it.titleText = titleText
            it.durationFloor = durationFloor
            it.durationCeiling = durationCeiling
        }
    }
}
