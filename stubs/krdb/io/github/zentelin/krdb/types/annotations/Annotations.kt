/*
 * Stand-in for the object database no registry serves (io.github.zentelin.krdb). Field annotations
 * the store reads by reflection: the primary key a class is stored under, an index hint (kept only
 * as a marker), and a field the store must not persist.
 */
package io.github.zentelin.krdb.types.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Index

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore
