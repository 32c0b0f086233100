package com.solratra.merchant.uts.coolsound;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
