// Stand-in for the compiler's marker on a component's setup property.
package ts2kt

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class VueSetup
