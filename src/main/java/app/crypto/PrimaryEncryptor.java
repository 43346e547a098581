/*
 * Encrypts and decrypts strings with one AES key created under a fixed alias in the Android key
 * store and reused by every later call. encrypt lets the cipher pick the IV and stores it in front
 * of the cipher text; decrypt reads the IV back from the first twelve bytes and hands the
 * remainder to GCM, which also checks the tag. Both directions look the key up afresh on each
 * call.
 */
package app.crypto;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The default encryptor of the logger key (LoggerKeyManager.primaryEncryptor): AES/GCM under a key
 * kept in the Android key store. The result is Base64 of the IV followed by the cipher text; either
 * direction gives null when the key store fails, so LoggerKeyManager turns to its fallback.
 */
public final class PrimaryEncryptor implements StringEncryptor {

    private static final String KEY_ALIAS = "logger_key_alias";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * The GCM IV length; decrypt depends on it to split the decoded bytes into IV and cipher text.
     */
    private static final int IV_LENGTH = 12;

    public final Context context;

    public PrimaryEncryptor(Context context) {
        this.context = context;
    }

    @Override
    public String encrypt(String decrypted) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed: the key store cipher chooses a random one, read back on the next
            // line.
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(decrypted.getBytes(StandardCharsets.UTF_8));
            // GCM output is the cipher text plus a 16-byte tag, so a 5-byte input gives 12 + 5 +
            // 16 = 33 bytes before Base64.
            byte[] result = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, result, 0, iv.length);
            System.arraycopy(encrypted, 0, result, iv.length, encrypted.length);
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            // String.valueOf turns a missing exception message into the text "null" for the log.
            Log.e("PrimaryEncryptor", String.valueOf(e.getMessage()));
            return null;
        }
    }

    @Override
    public String decrypt(String encrypted) {
        try {
            byte[] bytes = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The 128-bit tag length must match the one used when encrypting, or doFinal fails and
            // null is returned.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("PrimaryEncryptor", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /** The key store's key, made on first use. */
    private Key key() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The key store must be loaded before any alias can be queried.
        keyStore.load(null);
        // The key is generated only once, so text encrypted earlier stays decryptable.
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build());
            generator.generateKey();
        }
        return keyStore.getKey(KEY_ALIAS, null);
    }
}
