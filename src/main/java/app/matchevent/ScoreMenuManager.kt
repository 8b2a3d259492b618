/*
 * Builds the score screen's popup menu entries for each ball type and keeps one copied list per
 * ball type and fragment tag, so each screen holds its own checked state. getMenuItems picks a
 * list from ballTypeMenus using the current AppSettingStore flag, getCachedMenuItems builds that
 * list once per key, and setItemChecked changes an item inside the cached list.
 */
package app.matchevent

import app.settings.AppSettingStore
import com.garbenia.sports.R
import dalnovik.PopupMenu

object ScoreMenuManager{
    object ScoreMenuItems{
        /**
         * Items built here serve as templates; the lists handed out by the manager hold copies of
         * them.
         */
        fun createItem(id:Int,icon:Int,text:String,isCheckable:Boolean=false) =
            PopupMenu.MenuItem(id,icon,text,isCheckable,false)
        //筛选
        val filterItem = createItem(
            17,
            R.drawable.menu_item_match_filter_ic,
            "赛事筛选"
        )
        //仅看观点
        val viewpointItem = createItem(
            18,
            R.drawable.checkbox_selector_2,
            "仅看观点",
            isCheckable = true
        )
        //仅看阵容
        val lineupItem = createItem(
            19,
            R.drawable.checkbox_selector_2,
            "仅看阵容",
            isCheckable = true
        )
    }

    /**
     * Keyed by ball type and then by the settings flag: ball type 1 gives filter, viewpoint and
     * lineup with the flag on and drops viewpoint with it off; ball type 2 gives filter plus
     * viewpoint with the flag on, or filter alone with it off.
     */
    private val ballTypeMenus=mapOf(
        1 to mapOf(
            true to listOf(
                ScoreMenuItems.filterItem,
                ScoreMenuItems.viewpointItem,
                ScoreMenuItems.lineupItem
            ),
            false to listOf(
                ScoreMenuItems.filterItem,
                ScoreMenuItems.lineupItem
            ),
        ),
        2 to mapOf(
            true to listOf(
                ScoreMenuItems.filterItem,
                ScoreMenuItems.viewpointItem,
            ),
            false to listOf(
                ScoreMenuItems.filterItem,
            )
        )
    )

    private val menuCache = mutableMapOf<String,List<PopupMenu.MenuItem>>()

    private fun getMenuItems(ballType: Int): List<PopupMenu.MenuItem> {
        val isDetailEnabled = AppSettingStore.isSettingEnabled()
        // Unknown ball types give an empty list. Each item is copied, so checking an item in one
        // cached list does not change the templates or other screens' lists.
        return ballTypeMenus[ballType]?.get(isDetailEnabled)?.map { it.copy() }?:emptyList()
    }

    fun getCachedMenuItems(ballType: Int,fragmentTag: String):List<PopupMenu.MenuItem>{
        // For example, ball type 1 and tag "live" give the key "1_live". The list is built once
        // per key, so a later change to the settings flag does not alter menus already cached.
        val cacheKey = "${ballType}_$fragmentTag"
        return menuCache.getOrPut(cacheKey){getMenuItems(ballType).toMutableList()}
    }

    fun setItemChecked(ballType: Int,fragmentTag: String,itemId:Int,checked:Boolean){
        val cacheKey = "${ballType}_$fragmentTag"
        // Creates the entry if it is absent, so a check set before the menu is first read is kept;
        // an itemId that is not in the list is ignored.
        menuCache.getOrPut(cacheKey){getMenuItems(ballType).toMutableList()}
            .find { it.id == itemId }?.isChecked = checked
    }


}
