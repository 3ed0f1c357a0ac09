/*
 * The export formats the import/export settings offer a target file for: the content type and
 * the file-name template (filled with the date) of each.
 */
package ac.mdiq.podcini.config.settings

enum class ExportTypes(val contentType: String, val outputNameTemplate: String) {
    OPML("text/x-opml", "podcini-feeds-%s.opml"),
    PROGRESS("application/json", "podcini-progress-%s.json"),
    HTML("text/html", "podcini-feeds-%s.html"),
    FAVORITES("text/html", "podcini-favorites-%s.html"),
}
