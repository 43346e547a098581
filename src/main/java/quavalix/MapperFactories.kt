package quavalix

import javax.inject.Provider

/*
 * The mappers' providers that app.di.AppServiceProvider's case 9 builds the member's ApiClient with:
 * a new mapper on each get().
 */

object MedicalRecordMapperFactory : Provider<MedicalRecordMapper> {
    override fun get() = MedicalRecordMapper()
}

object CustomerInfoMapperFactory : Provider<CustomerInfoMapper> {
    override fun get() = CustomerInfoMapper()
}
