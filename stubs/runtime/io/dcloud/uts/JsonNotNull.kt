// Stand-in for the UTS runtime's JsonNotNull: marks a field JSON.parse requires.
package io.dcloud.uts

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull
