package ac.mdiq.podcini.ui.compose

/**
 * Content type shared by all episode rows.
 */
internal val episodeContentType: (Int) -> Any = { "episode" }

/**
 * Removes all double quotes from the text.
 */
internal val stripQuotes: (String) -> String = { it.replace("\"", "") }
