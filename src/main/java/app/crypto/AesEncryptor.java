/*
 * Encrypts a string with AES keyed by the raw characters of the device's android_id setting, then
 * hex-encodes the ciphertext, returning the input unchanged on any failure.
 * LoggerKeyManager.obtainLoggerKey treats an unchanged result as failure and reads the public
 * context to decrypt.
 */
package app.crypto;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

    public final Context context;

    public AesEncryptor(Application application) {
        this.context = application;
    }

    /**
     * Encrypts the string with the device's android id as AES key and returns the result as upper-case hex,
     * or the input itself if encryption fails.
     */
    public final String encrypt(String str) {
        byte[] keyBytes = null;
        try {
            // If android_id is null, getBytes() throws, keyBytes stays null and the input is
            // returned as is.
            keyBytes = new SecretKeySpec(Settings.Secure.getString(this.context.getContentResolver(), "android_id").getBytes(), "AES").getEncoded();
        } catch (Exception e) {
            Log.e("AESUtils", e.getMessage());
        }
        if (keyBytes == null) {
            return str;
        }
        byte[] encrypted;
        try {
            byte[] bytes = str.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            // Mode 1 is Cipher.ENCRYPT_MODE; it throws unless the android_id byte count is a valid
            // AES key length, and the catch then returns the input.
            cipher.init(1, secretKeySpec);
            encrypted = cipher.doFinal(bytes);
        } catch (Exception e) {
            Log.e("AESUtils", e.getMessage());
            return str;
        }

        if (encrypted == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(encrypted.length * 2);
        for (int i = 0; i < encrypted.length; i++) {
            // Masking with 15 drops sign extension: byte -89 (0xA7) gives (-89 >> 4) & 15 = 10, so
            // 'A', then -89 & 15 = 7, so '7'.
            stringBuffer.append("0123456789ABCDEF".charAt((encrypted[i] >> 4) & 15));
            stringBuffer.append("0123456789ABCDEF".charAt(encrypted[i] & 15));
        }
        return stringBuffer.toString();
    }
}
