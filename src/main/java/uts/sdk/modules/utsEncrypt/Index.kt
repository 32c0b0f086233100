/*
 * RSA-encrypts a UTF-8 string with an embedded X.509 public key and returns Base64 ciphertext, or
 * an empty string on any failure; encryptPwd simply delegates to encryptByRsa.
 */
package uts.sdk.modules.utsEncrypt

import android.util.Base64

import io.dcloud.uts.console

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

val RSA_PUBLIC_KEY = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAL9+kuQfxCAZVIbZctPPvYuV4qJd/gggxm02NtbQ4D0q0B91W+lfCgVS/aMS+lxrlF0DLd+nhpdsZ73ZL5LrF8UCAwEAAQ=="

val encryptByRsa = fun(txt: String): String {
	try {
		// 解码 X.509 公钥 Base64
		val keyBytes = Base64.decode(RSA_PUBLIC_KEY, Base64.DEFAULT)
		val keySpec = X509EncodedKeySpec(keyBytes)
		val keyFactory = KeyFactory.getInstance("RSA")
		val publicKey = keyFactory.generatePublic(keySpec)
		// 使用 RSA/ECB/PKCS1Padding
		val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
		cipher.init(Cipher.ENCRYPT_MODE, publicKey)
		// PKCS#1 v1.5 padding limits plaintext to the key size in bytes minus 11; longer input
		// throws and yields an empty string.
		val encrypted = cipher.doFinal(txt.toByteArray(StandardCharsets.UTF_8))
		// NO_WRAP keeps the output on one line.
		return Base64.encodeToString(encrypted, Base64.NO_WRAP)
	} catch (e: Throwable) {
		console.error("uts-encrypt: Android RSA 加密失败", e)
		return ""
	}
}

/**
 * 返回已加密的密文字符串。
 */
val encryptPwd = fun(pwd: String): String {
	return encryptByRsa(pwd)
}
