/*
 * Builds a fresh Wx on every call; no instance is kept or shared.
 */
package uni.UNID00C617

fun useWx(): Wx {
    return Wx()
}
