/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Whether a model
 * class is stored on its own or embedded in another object.
 */
package io.github.zentelin.krdb.schema

enum class RealmClassKind { STANDARD, EMBEDDED }
