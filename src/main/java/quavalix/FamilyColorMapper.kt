package quavalix

import com.renletix.obnetec.api.model.user.BasicCustomerInfo

import io.reactivex.functions.BiFunction

class FamilyColorMapper : BiFunction<List<BasicCustomerInfo>, IntArray, MutableMap<String, Int>> {

    /**
     * Example: five members and three colors get colors 0,1,2,0,1. Duplicate ID numbers keep the
     * later color.
     */
    override fun apply(familyMembersBasicCustomInfo: List<BasicCustomerInfo>, colorsArray: IntArray): MutableMap<String, Int> {
        val familyColorMap = mutableMapOf<String, Int>()
        // Colors are handed out in a stable order and repeat when there are more members than colors
        familyMembersBasicCustomInfo.sortedBy { it.idNumber }.forEachIndexed { index, basicCustomerInfo ->
            familyColorMap[basicCustomerInfo.idNumber] = colorsArray[index % colorsArray.size]
        }
        return familyColorMap
    }
}
