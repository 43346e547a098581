package app.login

import pritaZa.PritaZaManager

/**
 * The login use case of the medical record.
 */
interface LoginModel {
    fun login(jalraDor: String, idNumber: String, password: String, callback: PritaZaManager.PritaZaCallback)
}
