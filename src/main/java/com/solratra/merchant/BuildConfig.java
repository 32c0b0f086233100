package com.solratra.merchant;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.solratra.merchant";
  public static final String BUILD_TYPE = "debug";
  public static final String UTSEasyCom = "[{\"class\":\"uts.sdk.modules.DCloudUniScanCode.UniScanCodeExtApiPagesRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniCamera.UniCameraExtApiComponentsRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniShowLoading.UniShowLoadingExtApiPagesRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniLoading.UniLoadingExtApiComponentsRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniPreviewImage.UniPreviewImageExtApiPagesRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniModal.UniModalExtApiPagesRegister\",\"method\":\"register\"},{\"class\":\"uts.sdk.modules.DCloudUniActionSheet.UniActionSheetExtApiPagesRegister\",\"method\":\"register\"}]";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String UTSRegisterProviders = "[{\"name\":\"weixin\",\"service\":\"oauth\",\"class\":\"uts.sdk.modules.DCloudUniOauthWeixin.UniOAuthWeixinProviderImpl\"}]";
  public static final String[] UTSHooksClassArray = {"uts.sdk.modules.DCloudUniBarcodeScanning.AppHookProxy"};
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
}
