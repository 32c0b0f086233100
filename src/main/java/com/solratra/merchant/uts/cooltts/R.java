package com.solratra.merchant.uts.cooltts;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
