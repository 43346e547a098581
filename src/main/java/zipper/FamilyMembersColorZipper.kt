package zipper

import com.renletix.obnetec.api.model.user.BasicCustomerInfo
import io.reactivex.functions.BiFunction

/**
 * Gives each family member (by id number, in list order) the colour at the same index of the
 * colour array, starting over when there are more members than colours.
 */
class FamilyMembersColorZipper : BiFunction<List<BasicCustomerInfo>, IntArray, Map<String, Int>> {
    override fun apply(members: List<BasicCustomerInfo>, colors: IntArray): Map<String, Int> {
        val result = LinkedHashMap<String, Int>()
        if (colors.isEmpty()) return result
        members.forEachIndexed { index, member -> result[member.idNumber] = colors[index % colors.size] }
        return result
    }
}
