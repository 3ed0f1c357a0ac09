/*
 * The facets a pinned shortcut can open (the Facets page's modes the app navigates to by name).
 * The shortcut configurator lists them by name and pins the chosen one.
 */
package ac.mdiq.podcini.ui.screens

enum class QuickAccess { History, Due }
