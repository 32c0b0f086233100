package com.solratra.merchant.uts.utsencrypt;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
