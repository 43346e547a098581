/*
 * Converts raw patient self-test records into parcelable self-test models, one per item in input
 * order, as an RxJava Function for use in map.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.mapper

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppPatientSelfTestRaw
import com.renletix.maccabipregnancy.keptclasses.data.jallalin.model.PregnancyAppGetPatientSelfTest

import io.reactivex.functions.Function

class PregnancyAppGetPatientSelfTestMapper  :
    Function<List<PregnancyAppPatientSelfTestRaw>, List<PregnancyAppGetPatientSelfTest>> {
    override fun apply(rawList: List<PregnancyAppPatientSelfTestRaw>): List<PregnancyAppGetPatientSelfTest> {
        val list = ArrayList<PregnancyAppGetPatientSelfTest>()
        // An empty input gives an empty list; only create date, PDF link and archive document
        // number are carried over.
        for (item in rawList) {
            list.add(PregnancyAppGetPatientSelfTest(item.createDate,
                item.pdfLink, item.archiveDocNumber))
        }

        return  list
    }


}
