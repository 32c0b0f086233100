/*
 * A stateless object, so one instance opens any document type.
 */
package uni.UNID00C617

internal object ToDocFn : (String) -> Unit {
    override fun invoke(type: String) {
        return GenPagesSubUserLogin.genToDoc(type)
    }
}
