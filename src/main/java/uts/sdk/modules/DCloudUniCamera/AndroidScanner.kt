/*
 * Two scan entry points: one for camera frames, one for a photo.
 */
package uts.sdk.modules.DCloudUniCamera

interface AndroidScanner {
	fun processScanBarCode(options: AndroidFrameScannerOptions)
	fun processScanBarCodeWithPhoto(options: AndroidPhotoScannerOptions)
}
