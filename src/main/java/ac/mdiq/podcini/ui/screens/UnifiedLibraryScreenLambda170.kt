/*
 * This key selector returns a PodcastRow's id, and any other argument type fails at the cast.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

private class UnifiedLibraryScreenLambda170 : Function1<Any?, Any?> {
    override fun invoke(podcast: Any?): Any? {
        return (podcast as PodcastRow).id
    }
}
