/*
 * The views of a feed's details page, in its tab order: the feed's info, its episode list and its
 * settings. FeedDetails carries the name of the one to open (List by default).
 */
package ac.mdiq.podcini.ui.screens

enum class FeedScreenMode { Info, List, Settings }
