/*
 * A comparison key for a podcast feed URL, so one feed found under http/https, with or without
 * "www.", a trailing slash or different letter case in the host matches itself: host (lower case,
 * no "www.") plus path and query. Null for a blank URL.
 */
package ac.mdiq.podcini.sourcing.searcher

fun podcastUrlKey(url: String?): String? {
    val s = url?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val noScheme = s.substringAfter("://", s)
    val host = noScheme.substringBefore('/').substringBefore('?').lowercase().removePrefix("www.")
    val rest = noScheme.substring(noScheme.indexOfFirst { it == '/' || it == '?' }.let { if (it < 0) noScheme.length else it }).trimEnd('/')
    return host + rest
}
