/*
 * Partitions a results list in one pass into a pair: the first list holds items with categoryId 6
 * and the second those with categoryId 1, each in input order. Implementing RxJava's Function lets
 * it serve as a map step, and empty input yields two empty lists.
 */
package app.pregnancy.results

import io.reactivex.functions.Function as ListMapper
import com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model.PregnancyAppTestsResultsBO

class ResultsCategorySplitter :
    ListMapper<List<PregnancyAppTestsResultsBO>, Pair<List<PregnancyAppTestsResultsBO>, List<PregnancyAppTestsResultsBO>>> {
    override fun apply(input: List<PregnancyAppTestsResultsBO>): Pair<List<PregnancyAppTestsResultsBO>, List<PregnancyAppTestsResultsBO>> {
        val imaging = ArrayList<PregnancyAppTestsResultsBO>()
        val labsList = ArrayList<PregnancyAppTestsResultsBO>()
        for (item in input) {
            val catId = item.categoryId
            if (catId == 6) {
                imaging.add(item)
            } else if (catId == 1) {
                labsList.add(item)
            }
            // other categories are dropped
        }
        return Pair(imaging, labsList)
    }
}
