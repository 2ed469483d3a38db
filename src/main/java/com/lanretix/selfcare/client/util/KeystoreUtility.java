/*
 * Encrypts and decrypts short strings with an RSA key pair kept in the Android Keystore under one
 * fixed alias, carrying the ciphertext as Base64 text. encryptString and decryptString both load
 * the keystore, ensure the pair exists through createKeyPair, then run an RSA OAEP cipher with
 * SHA-256. Encryption uses the public key from the stored certificate and decryption uses the
 * private key. Failures after loading are logged and become a null result.
 */
package com.lanretix.selfcare.client.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.lanretix.selfcare.client.SCSApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class KeystoreUtility {

    /**
     * Generates the pair only when alias is absent, so every later call reuses the same keys and
     * earlier ciphertexts stay decryptable. Any failure, including in containsAlias, is only
     * logged; callers notice when the key lookup fails afterwards.
     */
    public static void createKeyPair(KeyStore keyStore,String alias){
        try {
            if(!keyStore.containsAlias(alias)) {
                KeyPairGenerator keyPairGenerator =
                        KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
                keyPairGenerator.initialize(
                        new KeyGenParameterSpec.Builder(
                                alias,
                                KeyProperties.PURPOSE_DECRYPT)
                                .setDigests(KeyProperties.DIGEST_SHA256,KeyProperties.DIGEST_SHA512)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                                .build());
                keyPairGenerator.generateKeyPair();
            }
        }catch (Exception e){
            SCSApplication.sLog.debug(e.toString());
        }
    }

    public static String decryptString(String sourceString) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, here with null parameters, before it can be
        // queried; errors here are not caught and reach the caller as the declared exceptions.
        keyStore.load(null);

        createKeyPair(keyStore,"OMA-DM Client jlth9V60ON");

        try {
            // If key creation failed, getKey returns null and the cipher init below throws, which
            // lands in the catch.
            PrivateKey privateKey = (PrivateKey) keyStore.getKey("OMA-DM Client jlth9V60ON", null);

            Cipher output = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            output.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream =
                    new CipherInputStream(new ByteArrayInputStream(Base64.decode(sourceString,Base64.DEFAULT)), output);
            ArrayList<Byte> byteList = new ArrayList<>();
            int i;
            // read() returns each byte as 0 to 255, or -1 at end, so each value is cast back to a
            // signed byte before storing.
            while ((i = cipherInputStream.read()) != -1) {
                byteList.add((byte)i);
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            for(int j = 0;j<byteList.size();j++){
                byteArrayOutputStream.write(byteList.get(j));
            }
            byteArrayOutputStream.close();

            // The collected bytes are decoded as UTF-8, matching the encoding encryptString
            // applies before encrypting.
            return byteArrayOutputStream.toString("UTF-8");
        }catch (Exception e){
            // Any failure, such as malformed Base64 or a missing key, is logged and yields null
            // instead of an exception.
            SCSApplication.sLog.debug(e.toString());
            return null;
        }
    }

    public static String encryptString(String sourceString) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // Runs before getCertificate, so the first encrypt on a device creates the pair instead of
        // finding no certificate.
        createKeyPair(keyStore,"OMA-DM Client jlth9V60ON");

        try {
            PublicKey publicKey =
                    keyStore.getCertificate("OMA-DM Client jlth9V60ON").getPublicKey();

            Cipher input = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, input);

            // RSA encrypts a single block, so the UTF-8 bytes must fit the OAEP limit of the key;
            // close then runs the cipher's final step that produces the ciphertext.
            cipherOutputStream.write(sourceString.getBytes("UTF-8"));
            cipherOutputStream.close();

            // Base64.DEFAULT output may contain line breaks, and decryptString decodes with the
            // same flag.
            return Base64.encodeToString(outputStream.toByteArray(),Base64.DEFAULT);

        }catch (Exception e){
            // A null sourceString throws inside the try and, like any other failure, is logged and
            // returns null.
            SCSApplication.sLog.debug(e.toString());
            return null;
        }


    }
}
