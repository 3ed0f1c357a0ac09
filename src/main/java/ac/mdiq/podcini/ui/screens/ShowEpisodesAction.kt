/*
 * Builds a lambda that calls showEpisodes on the given view model when invoked.
 */
package ac.mdiq.podcini.ui.screens

internal fun showEpisodesAction(vm: OnlineFeedVM) = { vm.showEpisodes() }
