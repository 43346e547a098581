/*
 * Builds one PregnancyEligibility for each metadata entry, in input order, from a Kotlin Pair of
 * two parallel lists. Each entry is paired with the clean metadata items that its nested numbers
 * point to, taken from the list at the same index.
 */
package app.callbacks

import com.renletix.maccabipregnancy.database.PregnancyAppCleanMetaData
import com.renletix.maccabipregnancy.database.PregnancyAppMetaData
import com.renletix.maccabipregnancy.database.PregnancyEligibility
import io.reactivex.functions.Function
import java.util.ArrayList

class EligibilityMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val pair = t as Pair<*, *>;
        val eligibilities = ArrayList<PregnancyEligibility>();
        val metaData = pair.first as List<PregnancyAppMetaData>;
        val cleanMetaData = pair.second as List<List<PregnancyAppCleanMetaData>>;

        // cleanMetaData needs at least as many lists as metaData, or indexing it throws
        // IndexOutOfBoundsException.
        for (i in metaData.indices) {
            val metadata = metaData[i];
            val cleanMetaList = cleanMetaData[i];
            val cleanMetas = ArrayList<PregnancyAppCleanMetaData>();

            // A null nested list still adds an eligibility, with an empty clean list.
            metadata.nested?.let {
                // Matches compare metaIndex as text, and find keeps only the first hit. Numbers
                // with no match are dropped, so nested "3","9" with only index 3 present gives one
                // item.
                it.forEach { metaNumber ->
                    val clean = cleanMetaList.find { clean ->
                        clean.metaIndex.toString() == metaNumber
                    }

                    clean?.let { meta ->
                        cleanMetas.add(meta);
                    }
                }
            }

            eligibilities.add(PregnancyEligibility(metaData[i], cleanMetas));
        }

        return eligibilities;
    }
}
