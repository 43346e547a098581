/*
 * Turns a raw follow-up response into lobby summary data, a lobby list, detail groups and parsed
 * remarks. apply reads only the first follow-up result and returns an error-only object when there
 * is none or it is closed. Otherwise it merges the valid women, fetus and urine items, sorts them,
 * splits them into runs sharing date and name, and orders those runs newest first. The lobby list
 * then takes the first item of each run, and remarks are cut from one text field and parsed by
 * regex. Items are changed in place: urine times are shortened and lone types are flagged single.
 */
package com.renletix.maccabipregnancy.keptclasses.api.albedor

import android.util.Log
import util.CloseHelper
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.Antid
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpError
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItem
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.single
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpItemType
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpRemark
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.FollowUpResult
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.PregnancyLobbyFollowUpData
import com.renletix.maccabipregnancy.keptclasses.api.albedor.data.AlbeDorRaw
import java.text.SimpleDateFormat
import java.util.Date
import io.reactivex.functions.Function as ListMapper

/**
 * Implements the RxJava Function interface, so it can be passed straight to a map step. Every
 * helper works only on its arguments, and no state is kept between calls.
 */
class AlbeDorMapper : ListMapper<AlbeDorRaw, AlbeDorData> {

    /**
     * Orders groups by their first item's date, newest first, then by that item's order,
     * descending. Null dates sort after non-null ones, and a null list returns null.
     */
    private fun orderExternalListByLine(list: List<List<FollowUpItem?>>?): List<List<FollowUpItem?>>? {
        val selector1 = { o: List<FollowUpItem?>? -> o?.firstOrNull()?.date }
        val selector2 = { o: List<FollowUpItem?>? -> o?.firstOrNull()?.order }
        return list?.sortedWith(compareByDescending(selector1).thenByDescending(selector2))
    }

    /**
     * Relies on the input already being sorted so that equal date and name keys sit next to each
     * other. Unsorted input would split one key into several groups. For example, A(d1,x),
     * B(d1,x), C(d1,y) gives [[A,B],[C]]. Null or empty input gives an empty list.
     */
    private fun createDetailsData(unorderedList: List<FollowUpItem?>?): MutableList<MutableList<FollowUpItem?>> {
        val dataDetailsList: MutableList<MutableList<FollowUpItem?>> = mutableListOf()
        var singeList: MutableList<FollowUpItem?> = mutableListOf()
        if (unorderedList != null) {
            for (index in 0 until unorderedList.size) {
                singeList.add(unorderedList[index])
                // The last element always closes the current run.
                if (index == unorderedList.size - 1) {
                    markSingleListIfNeeded(singeList)
                    dataDetailsList.add(singeList)
                } else {
                    // A key change closes the run, and a fresh list is needed because the old one
                    // is already stored in the result.
                    if (compareFollowUpItem(unorderedList[index], unorderedList[index + 1]) != 0) {
                        markSingleListIfNeeded(singeList)
                        dataDetailsList.add(singeList)
                        singeList = mutableListOf()
                    }
                }
            }
        }
        return dataDetailsList
    }

    // Flags the items whose type occurs only once in the group
    private fun markSingleListIfNeeded(list: List<FollowUpItem?>) {
        // Counts items per type, with a null type counted as its own key.
        var map = hashMapOf<FollowUpItemType?, Int>()
        for (item in list) {
            if (item != null) {
                val previousGrouping = map[item.type] ?: 0
                map[item.type] = previousGrouping + 1
            }
        }

        for (item in list) {
            // For types [T1, T2, T2], only the T1 item is flagged.
            if (map.getValue(item?.type) == 1 && item != null) {
                item.single = true
            }
        }
    }

    /**
     * Compares by date, then by name, with null keys ordering before non-null ones.
     */
    private fun compareFollowUpItem(o1: FollowUpItem?, o2: FollowUpItem?): Int {
        val selector1 = { o: FollowUpItem? -> o?.date }
        val selector2 = { o: FollowUpItem? -> o?.name }
        return compareValuesBy(o1, o2, selector1, selector2)
    }

    /**
     * Picks each non-empty group's first item and skips null or empty groups. It sorts by newest
     * date and breaks ties by ascending type priority. Null input yields an empty list.
     */
    private fun createLobbyList(parseDetailsData: List<List<FollowUpItem?>?>?): List<FollowUpItem?> {
        val unorderedList = mutableListOf<FollowUpItem?>()
        if (parseDetailsData != null) {
            for (list in parseDetailsData) {
                if (!list.isNullOrEmpty()) {
                    unorderedList.add(list[0])
                }
            }
        }
        return unorderedList.sortedWith(
            compareByDescending { o: FollowUpItem? -> o?.date }
                .thenBy { o -> o?.type?.priority }
        )
    }

    /**
     * Signals NO_RESULTS, leaving every other lobby field at its constructor default.
     */
    private fun emptyObject(): PregnancyLobbyFollowUpData {
        return PregnancyLobbyFollowUpData(FollowUpError.NO_RESULTS)
    }

    /**
     * Keeps only items whose isDataValid returns true. It appends women items, then fetus items,
     * then urine items, and the order is later replaced by sortFollowUpItems.
     */
    private fun mergeFollowUpLists(followUpResult: FollowUpResult?): MutableList<FollowUpItem?> {
        val stepOneUnorderedList: MutableList<FollowUpItem?> = ArrayList()

        followUpResult?.womenFollowup?.let { stepOneUnorderedList.addAll(it.filter { e -> e?.isDataValid() == true }) }
        followUpResult?.fetusFollowup?.let { stepOneUnorderedList.addAll(it.filter { e -> e?.isDataValid() == true }) }
        followUpResult?.stickUrine?.let { list ->
            val validFollowupList = list.filter { e -> e?.isDataValid() == true }
            validFollowupList.forEach { stickUrine ->
                if (stickUrine != null) {
                    val examinationTime = stickUrine.examinationTime
                    // Drops the seconds from the examination time
                    stickUrine.examinationTime = if (examinationTime != null) {
                        try {
                            // For example, "08:30:15" becomes "08:30". Text that does not parse is
                            // logged and the time is set to null, and the item is still kept.
                            val date = SimpleDateFormat("HH:mm:ss").parse(examinationTime)
                            SimpleDateFormat("HH:mm").format(date)
                        } catch (e: Exception) {
                            Log.e("PregnancyAppFormatUtil", e.toString())
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            stepOneUnorderedList.addAll(validFollowupList)
        }
        return stepOneUnorderedList
    }

    /**
     * Sorts by date and name first so that createDetailsData finds equal keys adjacent. Within a
     * key, lower type priority comes first, then higher order.
     */
    private fun sortFollowUpItems(unorderedList: List<FollowUpItem?>?): List<FollowUpItem?>? {
        return unorderedList?.sortedWith(
            compareByDescending { o: FollowUpItem? -> o?.date }
                .thenBy { o -> o?.name }
                .thenBy { o -> o?.type?.priority }
                .thenByDescending { o -> o?.order }
        )
    }


    /**
     * Splits on a CRLF followed by a row of dashes and drops chunks the regex rejects. The rest
     * are ordered newest first, with null dates last, and null input returns null.
     */
    private fun parseRemarks(pregnancyRemarks: String?): List<FollowUpRemark>? {
        return pregnancyRemarks
            ?.split("\r\n-------------")
            ?.mapNotNull { parseRemark(it) }
            ?.sortedByDescending { remark -> remark.date }
    }

    private fun parseRemark(remarkString: String?): FollowUpRemark? {
        // Groups: date header, first line after the separator, remaining text
        val regex: Regex =
            Regex("^(?:-------------)?(.*)(?:--------------)(?:\\r\\n)(.*)(?:\\r\\n)(?s)(.*)")
        // The groups include the whole match at index 0, so a match always yields four values. A
        // string that does not match gives null.
        val resultGroups =
            remarkString?.let { regex.find(it)?.groups }?.map { group -> group?.value }
        return if (resultGroups != null && resultGroups.size == 4) {
            val dateString = resultGroups[1]
            var date: Date? = null
            if (dateString != null) {
                try {
                    // An unparsable date is logged and left null, but the remark is still built.
                    date = SimpleDateFormat("dd/MM/yyyy").parse(dateString)
                } catch (e: Exception) {
                    Log.e("PregnancyAppFormatUtil", e.toString())
                }
            }
            FollowUpRemark(
                date,
                resultGroups[2],
                resultGroups[3]
            )
        } else {
            null
        }
    }

    /**
     * Runs in this order: merge, sort, split into runs, then order the runs.
     */
    private fun parseDetailsData(followUpResult: FollowUpResult?): List<List<FollowUpItem?>>? {
        return orderExternalListByLine(createDetailsData(sortFollowUpItems(mergeFollowUpLists(followUpResult))))
    }


    override fun apply(result: AlbeDorRaw): AlbeDorData {
        val followUpResults = result.followUpResults

        // Only an explicit false closes the follow-up; a null followupOpen goes on to full
        // mapping.
        if (followUpResults.isNullOrEmpty() || followUpResults.getOrNull(0)?.followupOpen == false) {
            return AlbeDorData(emptyObject(), null, null, null)
        }

        val followUpResult = followUpResults.getOrNull(0)

        val antiD = followUpResult?.antid
        // The empty check lets getHighestLineAntiD assume at least one element.
        val maxAntiD = if (antiD.isNullOrEmpty()) null else getHighestLineAntiD(followUpResult?.antid)

        val lineAntiDDate = maxAntiD?.examinationDate
        val lineAntiDWeek = maxAntiD?.week

        val detailsData = parseDetailsData(followUpResult)
        val lobbyList = createLobbyList(detailsData)
        val remarks = parseRemarks(followUpResult?.pregnancyRemarks)

        val lobbyData = PregnancyLobbyFollowUpData(
            error = FollowUpError.NONE,
            estimatedDeliveryDate = CloseHelper.formatDate(followUpResult?.astimatedDeliveryDate),
            weeksOfObvatiaDevelopment = followUpResult?.numberOfFetus?.toInt(),
            pregnancyNumber = followUpResult?.pregnancyNumber?.toInt(),
            lastPeriodDate = CloseHelper.formatDate(followUpResult?.lastPeriodDate),
            weeksAndDaysOfDevelopment = CloseHelper.formatDate(followUpResult?.calculatePeriodDate),
            weightBeforePregnancy = followUpResult?.weightBeforePregnancy,
            isPregnancyDefinedAsHighRisk = followUpResult?.highRiskPregnancy,
            bloodGroup = followUpResult?.bloodType,
            rhesusD = followUpResult?.rh,
            antiDTestExamDateFromLineAntiD = CloseHelper.formatDate(lineAntiDDate),
            bloodGroupTestGestationalWeekFromLineAntiD = lineAntiDWeek,
        )

        return AlbeDorData(lobbyData, lobbyList as List<FollowUpItem>, detailsData as List<List<FollowUpItem>>?, remarks)
    }

    private fun getHighestLineAntiD(antiD: List<Antid?>?): Antid? {
        return antiD
            ?.sortedBy { antid -> antid?.line }
            ?.reversed()
            ?.get(0)
    }

    companion object {
        private const val TAG = "AlbeDorMapper"
    }
}
