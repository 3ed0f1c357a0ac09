/*
 * Quotes a value for an episode filter clause of the database's query language (the tag clauses
 * "ANY tags ==[c] ..." of FilterDraftsTransforms and the tag path migration): the value in double
 * quotes with backslashes and double quotes escaped.
 */
package ac.mdiq.podcini.storage.specs

/** The string as a quoted literal of the database's query language. */
fun String.filterQuote(): String = "\"" + replace("\\", "\\\\").replace("\"", "\\\"") + "\""
