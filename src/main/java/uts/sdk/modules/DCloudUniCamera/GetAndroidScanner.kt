/*
 * Returns the shared androidScanner as it stands, null when it holds null.
 */
package uts.sdk.modules.DCloudUniCamera

fun getAndroidScanner(): AndroidScanner? {
	return androidScanner
}
