package uts.sdk.modules.DCloudUniCamera;

import io.dcloud.uts.UTSArray;

/**
 * The scanner reports through onScanSuccess/onScanFailure; listeners that take onScanResult /
 * onScanResults get one result, or several with the frame they were found in, from those.
 */
public interface AndroidScannerListener {
	default void onScanSuccess(UTSArray<BarcodeInformation> barcodeInformation, ScreenShot screenShot) {
		if (barcodeInformation.size() == 1) {
			onScanResult(barcodeInformation.get(0));
		} else if (screenShot != null) {
			onScanResults(barcodeInformation, screenShot);
		}
	}

	default void onScanFailure(String error) {
	}

	default void needZoom() {
	}

	default void onLight(boolean light) {
	}

	default void onDetectionStarted() {
	}

	default void onProgressChanged(Number progress) {
	}

	default void onScanResult(BarcodeInformation barcodeInfo) {
	}

	default void onScanResults(UTSArray<BarcodeInformation> barcodeInfos, ScreenShot screenShot) {
	}

	default void onDetectionStopped() {
	}
}
