/*
 * Turns a certificate into a public-key pin string: the SHA-256 hash of its encoded public key,
 * Base64-encoded and prefixed with "sha256/".
 */
package com.lanretix.selfcare.sample;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Base64;

public class PeerCertificateExtractor {
    public PeerCertificateExtractor() {
    }

    public static String extract(Certificate certificate) {
        try {
            byte[] keyBytes = certificate.getPublicKey().getEncoded();
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] sha256hash = sha256.digest(keyBytes);
            byte[] encodeBytes = Base64.getEncoder().encode(sha256hash);
            String encodeKey = new String(encodeBytes);
            return "sha256/" + encodeKey;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
