/*
 * What an episode row's status line shows; the lists pass Normal.
 */
package ac.mdiq.podcini.ui.compose

enum class StatusRowMode { Normal }
