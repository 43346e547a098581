package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.source.remote

import com.renletix.maccabipregnancy.keptclasses.api.Category
import com.renletix.maccabipregnancy.keptclasses.api.Member
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsBodyObject
import com.renletix.maccabipregnancy.keptclasses.api.ultrasound.service.PregnancyAppTestsResultsService
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.mapper.PregnancyAppTestsResultsMapper
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers


/**
 * Remote data source for tests results.
 * Gets tests results from service testsResultsService.
 *
 */
class PregnancyAppTestsResultsRemoteDataSource(
    private val testsResultsService: PregnancyAppTestsResultsService,
    private val pregnancyAppUltraSoundTestsResultsMapper: PregnancyAppTestsResultsMapper) {

    /**
     * getTestsResults.
     *
     * @param memberIdCode - member Id code.
     * @param memberId - member Id.
     * @param fromExecuteDate - execute date to get results from.
     * @param categoriesList - list of test categories.
     * @return - List of PregnancyAppTestsResultsBO.
     */
    fun getTestsResults(memberIdCode: Int, memberId: String,
                        fromExecuteDate: String?,
                        categoriesList: ArrayList<Category>):
            Observable<List<PregnancyAppTestsResultsBO>> {

        // The request takes a member list, but here it always holds exactly the one given member.
        val memberList = ArrayList<Member>()
        memberList.add(Member(memberId, memberIdCode))
        // A null fromExecuteDate is passed through into the body unchanged.
        val bodyObject = PregnancyAppTestsResultsBodyObject(memberList,
            categoriesList, fromExecuteDate)
        // The mapper is given to the last call in the chain, so its output becomes the list
        // callers receive.
        return testsResultsService
            .getTestResults(bodyObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(pregnancyAppUltraSoundTestsResultsMapper)
    }

}
