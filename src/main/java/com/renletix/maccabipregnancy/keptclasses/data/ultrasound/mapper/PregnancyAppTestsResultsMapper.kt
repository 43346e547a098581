package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.mapper

import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsResponse
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO
import io.reactivex.functions.Function
import app.storage.FormatUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class PregnancyAppTestsResultsMapper :
    Function<List<PregnancyAppTestsResultsResponse>, List<PregnancyAppTestsResultsBO>> {

    /**
     * Mapper function - from the response objects to business objects
     *
     * @param list - the response object list
     * @return a list of business objects of the tests results, newest execution date first
     */
    override fun apply(list: List<PregnancyAppTestsResultsResponse>): List<PregnancyAppTestsResultsBO> {

        val boList = ArrayList<PregnancyAppTestsResultsBO>()
        var proceduresNames: String?

        //mapping the lists, field by field
        for (ro in list) {

            /*
             * The execution date is reformatted from "yyyy-MM-dd'T'HH:mm:ss" to "dd/MM/yy";
             * an unparsable date becomes an empty string
             */

            val executeDate = ro.executeDate
            // Both formats use the device default locale and are rebuilt for every item.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val newSimpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
            var date: String
            try {
                // Only ParseException is caught, so the item stays in the list with an empty date
                // rather than being dropped.
                date = newSimpleDateFormat.format(simpleDateFormat.parse(executeDate))

            } catch (e: ParseException) {
                timber.log.Timber.e(e)
                date = ""
            }

            //joining the procedures names of each response
            proceduresNames = joinAndAddCommaToProceduresNames(ro.procedures)

            //adding a business object mapped from the response object
            val bo = PregnancyAppTestsResultsBO(
                ro.requestId, ro.categoryId, ro.categoryName, date, ro.referrerName, ro.docId,
                ro.fileName, ro.isPartial, ro.isRead, ro.memberId, ro.memberIdCode, ro.resultFiles, ro.type, proceduresNames
            )
            // Items are added in response order and reordered only by the sort below.
            boList.add(bo)
        }

        //sorting the list by execution date, newest first
        boList.sortWith(sortByDateComparator)

        return boList
    }

    /**
     * The comparator parses the already-reformatted "dd/MM/yy" strings, so it depends on the
     * output format above.
     */
    private val sortByDateComparator = Comparator<PregnancyAppTestsResultsBO> { t1, t2 ->
        val t1Time = FormatUtils.parseShortDate(t1.executeDate)
        val t2Time = FormatUtils.parseShortDate(t2.executeDate)

        // Inverted comparison: an earlier t1 sorts after t2, giving newest first. Equal dates keep
        // their response order because the sort is stable.
        if (t1Time < t2Time) 1 else if (t1Time > t2Time) -1 else 0
    }


    /**
     * Joins the test names of the procedures, each separated by a comma and a space.
     *
     * @param procedures - a list of procedures, may be null
     * @return a string containing the procedures' names, or null if the list is null or empty
     */
    private fun joinAndAddCommaToProceduresNames(procedures: List<PregnancyAppTestsResultsResponse.Procedure>?): String? {

        var proceduresNames: String? = null

        // A null or empty list yields null, not an empty string.
        if (!procedures.isNullOrEmpty()) {

            //taking the first name from the 'procedures' list
            proceduresNames = procedures[0].testName

            //iterating over the list and adding the other items in it to the string,
            //separated with a comma and a space
            for (p in 1 until procedures.size) {
                // For names A, B and C the result is "A, B, C", and a single procedure yields just
                // its name.
                proceduresNames = proceduresNames + ", " + procedures[p].testName
            }
        }
        return proceduresNames
    }
}
