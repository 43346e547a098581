package app.crypto;

/**
 * This interface is a String helper to encrypt and decrypt strings on the android device,
 * it returns the resulting value if success, or null if fail.
 */
public interface StringEncryptor {

    /**
     * This method receives a String to encrypt it.
     * @param decrypted to encrypt.
     * @return encrypted string or null if fail.
     */
    String encrypt(String decrypted);

    /**
     * This method receives an encrypted String to decrypt it.
     * @param encrypted to decrypt.
     * @return decrypted string or null if fail.
     */
    String decrypt(String encrypted);
}
