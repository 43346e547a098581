package app.crypto;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps one logger key under "logger_key" in preferences, encrypted, and returns it decrypted.
 */
public final class LoggerKeyManager {

    /**
     * Shared preferences for the class.
     */
    public SharedPreferences preferences;

    /**
     * Encryptor that should be used to encrypt the logger key by default.
     */
    public StringEncryptor primaryEncryptor;

    /**
     * Encryptor used when the default encryptor fails.
     */
    public AesEncryptor fallbackEncryptor;

    /**
     * This method obtains the logger encryption key from the device, or if it's the first access, this method creates,
     * encrypts, stores it in the shared preferences and returns it decrypted.
     *
     * @param attemptNumber this attempts is involved in the recursive logic.
     * @return logger encryption key or null if fails.
     */
    public final String obtainLoggerKey(int attemptNumber) {
        // Only attempts 1 and 2 run; callers start at 1, leaving exactly one regeneration retry.
        if (attemptNumber <= 0) {
            Log.w("LoggerEncryptionHelper", new IllegalArgumentException("attemptNumber must be great than 0"));
            return null;
        } else if (attemptNumber > 2) {
            // this is done to ensure no infinite loop
            Log.d("LoggerEncryptionHelper", "Max attempts reached, logger database key couldn't be obtained");
            return null;
        }

        //This block creates the key to encrypt and decrypt data, if the key is not present on the shared preferences,
        //otherwise the logic goes to the next block, when the key exist.
        String encryptedKeyAux = this.preferences.getString("logger_key", "");
        // An empty value means there is no key yet, or one was cleared by a failed decryption
        // below.
        if (encryptedKeyAux.isEmpty()) {

            //This block creates the key string.
            String decryptedKeyAux = null;
            try {
                KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256");
                // 256 bits give 32 key bytes, which NO_WRAP Base64 encodes as 44 characters with
                // no line break.
                keyGenerator.init(256);
                byte[] hMacKey = keyGenerator.generateKey().getEncoded();
                decryptedKeyAux = Base64.encodeToString(hMacKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                Log.e("LoggerEncryptionHelper", e.getMessage());
            }

            //This block tries to encrypt the key using the default encryptor, if it fails, the logic
            //switches to the fallback encryptor.
            if (!this.preferences.getBoolean("should_use_fallback_encryptor", false)) {
                encryptedKeyAux = this.primaryEncryptor.encrypt(decryptedKeyAux);
                // The flag is written before the decrypt step reads it. apply() updates the
                // in-memory value at once, so this same call decodes with the fallback.
                if (encryptedKeyAux == null) {
                    //This block stores the constant in the shared preferences to handle this case as default.
                    SharedPreferences.Editor edit = this.preferences.edit();
                    edit.putBoolean("should_use_fallback_encryptor", true);
                    edit.apply();
                    encryptedKeyAux = this.fallbackEncryptor.encrypt(decryptedKeyAux);
                }
            } else {
                encryptedKeyAux = this.fallbackEncryptor.encrypt(decryptedKeyAux);
            }
            if (encryptedKeyAux != null && encryptedKeyAux.equals(decryptedKeyAux)) {
                return null;
            }

            //This block storage the encrypted key in the shared preferences.
            SharedPreferences.Editor edit = this.preferences.edit();
            // The decrypt step below uses encryptedKeyAux directly, not a re-read of the
            // preference.
            edit.putString("logger_key", encryptedKeyAux);
            edit.apply();
        }

        //This block decrypts the key from the shared preferences using the default encryptor, or
        //the fallback AES decryption; if the fallback decryption fails, the stored value is kept.
        String key2 = encryptedKeyAux;
        if (this.preferences.getBoolean("should_use_fallback_encryptor", false)) {
            // Hex-decodes the stored key and decrypts it with the device's android id as AES key.
            int length = encryptedKeyAux.length() / 2;
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                encryptedBytes[i] = Integer.valueOf(encryptedKeyAux.substring(index, index + 2), 16).byteValue();
            }
            try {
                // The key and transformation must match AesEncryptor.encrypt exactly; mode 2 is
                // decrypt.
                SecretKeySpec secretKeySpec = new SecretKeySpec(Settings.Secure.getString(
                        this.fallbackEncryptor.context.getContentResolver(), "android_id").getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(2, secretKeySpec);
                key2 = new String(cipher.doFinal(encryptedBytes));
            } catch (Exception e) {
                Log.e("AESUtils", e.getMessage());
            }
        } else {
            key2 = this.primaryEncryptor.decrypt(encryptedKeyAux);
        }

        //this block is invoked to ensure the key is valid, removes it, and recursive retry the logic to create it one more time.
        if (key2 == null || key2.isEmpty()) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putString("logger_key", "");
            edit.apply();
            // The second attempt is the last; if it also yields no key, null is returned.
            key2 = obtainLoggerKey(attemptNumber + 1);
        }
        return key2;
    }
}
