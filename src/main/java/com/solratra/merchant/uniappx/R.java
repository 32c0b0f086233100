package com.solratra.merchant.uniappx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}
}
