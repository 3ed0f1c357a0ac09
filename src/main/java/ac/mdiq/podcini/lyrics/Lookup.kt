/*
 * Immutable result holding a selected Lyrics, candidate options, an optional string map, a folder
 * and two flags, all defaulting to empty or false.
 */
package ac.mdiq.podcini.lyrics

data class Lookup(
    val selected: Lyrics? = null,
    val options: List<Lyrics> = emptyList(),
    val files: Map<String, String>? = null,
    val folder: String = "",
    val override: Boolean = false,
    val failed: Boolean = false
)
