package app.mylistitems

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renletix.maccabipregnancy.R

/**
 * The preset lists shown as cards on the home screen; the clicked one travels to the my-lists
 * lobby as a Serializable argument. tabsRes names the list's tabs, as lists_content does.
 */
enum class MyListItem(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val iconRes: Int,
    @ArrayRes val tabsRes: Int
) {
    BAG_FOR_YOU(
        R.string.my_lists_bag_for_you_title,
        R.string.my_lists_bag_for_you_subtitle,
        R.drawable.ic_my_lists_bag_for_you,
        R.array.my_lists_bag_for_you_tabs
    ),
    BAG_FOR_A_BABY(
        R.string.my_lists_bag_for_a_baby_title,
        R.string.my_lists_bag_for_a_baby_subtitle,
        R.drawable.ic_my_lists_bag_for_a_baby,
        R.array.my_lists_bag_for_a_baby_tabs
    ),
    BABY_SHOPPING_LIST(
        R.string.my_lists_baby_shopping_list_title,
        R.string.my_lists_baby_shopping_list_subtitle,
        R.drawable.ic_my_lists_baby_shopping_list,
        R.array.my_lists_baby_shopping_list_tabs
    )
}
