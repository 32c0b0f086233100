package uni.UNID00C617

/**
 * Storage keys with an expiry keep it under the key plus this suffix.
 */
val EXPIRES_SUFFIX = "_deadtime"
