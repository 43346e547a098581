package app.di

import app.crypto.AesEncryptor
import app.crypto.LoggerKeyManager
import com.renletix.maccabipregnancy.keptclasses.api.UserDataManager

/*
 * The names AppServiceProvider and FeatureServiceProvider read on the types they build.
 */

/** The logger key's fallback encryptor. */
var LoggerKeyManager.aesEncryptor: AesEncryptor?
    get() = fallbackEncryptor
    set(value) {
        fallbackEncryptor = value
    }

fun UserDataManager.getName(): String = getUserName()
