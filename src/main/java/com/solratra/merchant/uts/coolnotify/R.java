package com.solratra.merchant.uts.coolnotify;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
