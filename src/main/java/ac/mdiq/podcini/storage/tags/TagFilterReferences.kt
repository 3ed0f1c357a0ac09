/*
 * Serializable Long-keyed tag lists for feeds and subscriptions, plus string maps for facets.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.serialization.Serializable

@Serializable
data class TagFilterReferences(val feeds: Map<Long, List<String>>, val facets: Map<Long, Map<String, String>>, val subscriptions: Map<Long, List<String>>)
