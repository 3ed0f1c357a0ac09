/*
 * Something that carries a user name and password for a server: a feed behind Basic auth, a
 * proxy. PodciniHttpClient reads it from a request's attributes under CredentialsKey.
 */
package ac.mdiq.podcini.shared

interface HasCredentials {
    val username: String?
    val password: String?
}
