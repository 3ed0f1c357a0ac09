/*
 * The feed-URL key that matches a directory result with a subscribed feed ignores scheme, "www.",
 * host case and a trailing slash, but not the path.
 */
package ac.mdiq.podcini.sourcing.searcher

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PodcastUrlKeyTest {
    @Test
    fun keyIgnoresSchemeWwwCaseAndTrailingSlash() {
        assertEquals(podcastUrlKey("https://www.Example.com/feed/"), podcastUrlKey("http://example.com/feed"))
        assertNotEquals(podcastUrlKey("http://example.com/Feed"), podcastUrlKey("http://example.com/feed"))
        assertNull(podcastUrlKey("  "))
    }
}
