/*
 * Shows a filter screen where the user picks which tournaments to include, grouped under letter
 * headers with an index bar, for one match type at a time chosen from tabs along the top. Each
 * request sends the list type, match type, lottery category and date. The response rebuilds the
 * tabs only the first time and rebuilds the grid every time. Selected tournament IDs are kept in a
 * map keyed by match type, so each tab remembers its own selection; the count label and the
 * select-all and invert actions read and update that map. On confirm, the IDs of the selected rows
 * are posted on an event bus and the screen closes.
 */
package com.garbenia.sports.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import click.ClickThrottle
import base.BaseActivity
import androidx.viewbinding.ViewBinding
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.garbenia.sports.R
import com.garbenia.sports.http.api.FilterTournamentApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.other.ScoreMenuEvent
import com.garbenia.sports.ui.adapter.FilterTournamentAdapter
import com.garbenia.sports.ui.adapter.FilterTournamentItem
import com.garbenia.sports.widget.IndexBar
import app.databinding.FilterTournamentActBinding
import com.hjq.http.EasyHttp
import dalnovik.PopupMenu
import toast.ToastUtils

class FilterTournamentActivity : BaseActivity() {

    private lateinit var binding: FilterTournamentActBinding

    /**
     * Only the value 2 changes the request, sending lottery category 2; any other value sends 1.
     */
    private var ballType: Int = 1

    private var currentFragmentTag: String = ""  //当前赛事列表的fragment的tag

    private var matchListType: String = ""

    /**
     * Passed unchanged to the request; it stays null when the caller gave no date.
     */
    private var date: String? = null

    /**
     * The value of the active tab; it keys selectedTournamentIds and is sent as the match type on
     * every request.
     */
    private var selectedMatchType: Int = 0

    /**
     * Null until initView creates it, so every later use goes through a safe call.
     */
    private var adapter: FilterTournamentAdapter? = null

    /**
     * Kept in the same order as the tag list, so an index into this list is also an index into the
     * tags.
     */
    private val tagViews = mutableListOf<TextView>()

    // 外层Key为类型ID（selectedMatchType），内层Set为赛事ID
    private val selectedTournamentIds = mutableMapOf<Int, MutableSet<Int>>()

    /**
     * Maps a header letter to that header's position in the adapter, rebuilt on each
     * bindTournaments call.
     */
    private val letterPositions = mutableMapOf<String, Int>() // 字母 -> 位置

    companion object {

        private const val EXTRA_BALL_TYPE = "BALL_TYPE"
        private const val EXTRA_CURRENT_FRAGMENT_TAG = "KEY_CURRENT_FRAGMENT_TAG"
        private const val EXTRA_MATCH_LIST_TYPE = "KEY_MATCH_LIST_TYPE"
        private const val EXTRA_DATE = "KEY_DATE"
        private const val EXTRA_SELECTED_TOURNAMENT_IDS = "KEY_SELECTED_TOURNAMENT_IDS"
        private const val EXTRA_SELECTED_MATCH_TYPE = "KEY_SELECTED_MATCH_TYPE"

        // Packs the arguments into extras for initData to read back; with no scoreMenuEvent, an
        // empty ID list is stored.
        fun start(
            context: Context,
            ballType: Int,
            matchListType: String,
            currentFragmentTag: String,
            date: String? = null,
            scoreMenuEvent: ScoreMenuEvent? = null,
        ) {
            val intent = Intent(context, FilterTournamentActivity::class.java).apply {
                putExtra(EXTRA_BALL_TYPE, ballType)
                putExtra(EXTRA_MATCH_LIST_TYPE, matchListType)
                putExtra(EXTRA_CURRENT_FRAGMENT_TAG, currentFragmentTag)
                putExtra(EXTRA_DATE, date)
                putIntegerArrayListExtra(
                    EXTRA_SELECTED_TOURNAMENT_IDS,
                    ArrayList(scoreMenuEvent?.selectedTournamentIds ?: emptyList())
                )
                putExtra(EXTRA_SELECTED_MATCH_TYPE, scoreMenuEvent?.selectedMatchType)
            }
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(): ViewBinding {
        binding = FilterTournamentActBinding.inflate(layoutInflater)
        return binding
    }

    override fun isSwipeBackEnabled(): Boolean = true

    override fun initData() {
        ballType = getInt(EXTRA_BALL_TYPE)
        matchListType = getString(EXTRA_MATCH_LIST_TYPE) ?: ""
        currentFragmentTag = getString(EXTRA_CURRENT_FRAGMENT_TAG) ?: ""
        date = getString(EXTRA_DATE)
        selectedMatchType = getInt(EXTRA_SELECTED_MATCH_TYPE)

        // 恢复已选赛事ID 到 map
        val initialIds = getIntegerArrayList(EXTRA_SELECTED_TOURNAMENT_IDS)?.toList()
        // The restored IDs go under the match type that was passed in, so they apply only to that
        // tab.
        if (!initialIds.isNullOrEmpty()) {
            selectedTournamentIds[selectedMatchType] = mutableSetOf<Int>().apply {
                addAll(initialIds)
            }
        }

        requestTournaments()
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, 3)
        // A grid of 3 columns where letter headers (view type 1), or any row while the adapter is
        // empty, take all 3 spans and tournament rows take one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.itemCount == 0 || adapter?.getItemViewType(position) == 1) 3 else 1
            }
        }

        binding.rvTournamentList.layoutManager = layoutManager

        // Toggles the tapped tournament in the current tab's set and refreshes the count; with no
        // set stored for that tab, nothing is recorded.
        adapter = FilterTournamentAdapter(this) { item ->
            if (
                selectedTournamentIds[selectedMatchType]?.contains(item.tournament_id) == true
            ) {
                selectedTournamentIds[selectedMatchType]?.remove(item.tournament_id)
            } else {
                selectedTournamentIds[selectedMatchType]?.add(item.tournament_id)
            }
            updateSelectedCount()
        }
        binding.rvTournamentList.adapter = adapter

        // 设置 IndexBar 回调
        binding.indexBar.setOnLetterChangeListener(object : IndexBar.OnLetterChangeListener {
            override fun onLetterChanged(letter: String, position: Int) {
                // Scrolls so the header of the touched letter sits at the top; a letter with no
                // recorded position is ignored.
                val pos = letterPositions[letter]
                if (pos != null) {
                    layoutManager.scrollToPositionWithOffset(pos, 0)
                }
            }
        })

        binding.tvSelectAll.setOnClickListener { selectAll() }
        binding.tvReverseSelect.setOnClickListener { invertSelection() }
        binding.tvConfirm.setOnClickListener { submitSelection() }

    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            else -> {}
        }
    }

    /**
     * 动态生成顶部的 Tag 指标
     */
    private fun bindTags(tags: List<FilterTournamentApi.TournamentTagItem>?) {
        // 保护机制：如果 tagViews 已经存在，说明已经绑定过 Tag，无需重复渲染
        if (tagViews.isNotEmpty()) return

        // Every tab value gets an empty set if it has none, so later safe-call adds and removes
        // have a set to act on.
        tags?.forEachIndexed { index, tagItem ->
            addTagView(tagItem, index)
            if (selectedTournamentIds[tagItem.value].isNullOrEmpty()) {
                selectedTournamentIds[tagItem.value] = mutableSetOf()
            }
        }

        // When a match type was passed in, its tab is highlighted, which sends a second request;
        // that response skips this method because tagViews is no longer empty.
        if (selectedMatchType > 0) {
            val index = tags?.map { it.value }?.indexOf(selectedMatchType) ?: 0
            if (index >= 0) {
                selectTag(index)
            }
        }
    }

    /**
     * 添加单个Tag视图
     */
    private fun addTagView(item: FilterTournamentApi.TournamentTagItem, index: Int) {

        val tv = layoutInflater.inflate(
            R.layout.item_tournament_tag,
            binding.llTagsContainer,
            false
        ) as TextView

        tv.text = item.name
        // The first tab starts highlighted; bindTags may move the highlight once the tabs are
        // built.
        tv.isSelected = index == 0

        tv.setOnClickListener {
            // The match type changes before selectTag so that the new request and the next bind
            // use the tapped tab.
            selectedMatchType = item.value
            selectTag(index)
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = resources.getDimension(R.dimen.dp_10).toInt()

        binding.llTagsContainer.addView(tv, params)
        tagViews.add(tv)
    }

    /**
     * 选中指定索引的Tag
     */
    private fun selectTag(selectedIndex: Int) {
        tagViews.forEachIndexed { index, textView ->
            textView.isSelected = index == selectedIndex
        }

        // 动态拉取对应标签的赛事列表
        requestTournaments()

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectAll() {
        // Only tournament rows (view type 2) are marked; their IDs join the current tab's set, and
        // IDs already there are kept.
        adapter?.data?.forEach {
            if (it.viewType == 2) {
                it.isSelected = true
                it.tournament?.let { tournament ->
                    selectedTournamentIds[selectedMatchType]?.add(tournament.tournament_id)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        updateSelectedCount()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun invertSelection() {
        // Each row's flag is flipped and the set follows the new flag, so the set and the rows
        // stay in line for the rows on screen.
        adapter?.data?.forEach {
            if (it.viewType == 2) {
                it.isSelected = !it.isSelected
                it.tournament?.let { tournament ->
                    if (it.isSelected) {
                        selectedTournamentIds[selectedMatchType]?.add(tournament.tournament_id)
                    } else {
                        selectedTournamentIds[selectedMatchType]?.remove(tournament.tournament_id)
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
        updateSelectedCount()
    }

    private fun requestTournaments() {
        EasyHttp.get(this)
            .api(
                FilterTournamentApi().apply {
                    setMatchListType(this@FilterTournamentActivity.matchListType)
                    setMatchType(this@FilterTournamentActivity.selectedMatchType)
                    // For example, ballType 2 sends category 2, while 1 or 3 sends 1.
                    setLotteryCategoryId(if (this@FilterTournamentActivity.ballType == 2) 2 else 1)
                    setDate(this@FilterTournamentActivity.date)
                }
            )
            .request(object : HttpCallback<HttpData<FilterTournamentApi.FilterTournament>>(this) {
                override fun onSucceed(data: HttpData<FilterTournamentApi.FilterTournament>) {
                    // Tabs are bound before the list, so empty sets exist for each tab before
                    // bindTournaments checks them.
                    data.getData()?.let {
                        bindTags(it.tournament_tag_list)
                        bindTournaments(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // On failure the current tabs and grid are left as they were.
                    toast(R.string.status_layout_error_network)
                }
            })
    }

    /**
     * 将数据处理渲染
     */
    private fun bindTournaments(
        tournament: FilterTournamentApi.FilterTournament,
    ) {
        val items = mutableListOf<FilterTournamentItem>()
        val letters = mutableListOf<String>()
        letterPositions.clear()

        // Sorting by key orders the groups by string order, so keys "B","A" are shown as "A","B";
        // a null map goes to the empty branch below.
        tournament.match_tournament_list
            ?.toSortedMap()
            ?.let { sortedGroupTemp ->
                binding.indexBar.visibility = View.VISIBLE
                binding.tvSelectedCount.visibility = View.VISIBLE

                // 当前类型尚无已选赛事时，默认全选的赛事ID
                val defaultSelectId = mutableSetOf<Int>()

                // Each non-empty group adds one header and then its tournaments. For example, with
                // two tournaments under A and one under B, A's header is at 0 and B's at 3. Empty
                // groups get no header and no letter.
                sortedGroupTemp.forEach { (letter, tournaments) ->
                    if (tournaments.isNotEmpty()) {
                        // 记录字母位置
                        letterPositions[letter] = items.size

                        // 记录字母
                        letters.add(letter)

                        // 字母项
                        items.add(FilterTournamentItem(viewType = 1, letter = letter))

                        // 赛事项
                        tournaments.forEach { tournament ->
                            if (selectedTournamentIds[selectedMatchType].isNullOrEmpty()) {
                                // When the tab has no saved selection, every tournament starts
                                // selected and its ID is collected here.
                                defaultSelectId.add(tournament.tournament_id)
                                items.add(
                                    FilterTournamentItem(
                                        viewType = 2,
                                        tournament = tournament,
                                        isSelected = true
                                    )
                                )
                            } else {
                                // With a saved selection, a row is selected only if its ID is
                                // already in the set; saved IDs missing from this list stay in the
                                // set.
                                val selected =
                                    selectedTournamentIds[selectedMatchType]?.contains(tournament.tournament_id)
                                        ?: false
                                if (selected) {
                                    selectedTournamentIds[selectedMatchType]?.add(tournament.tournament_id)
                                }
                                items.add(
                                    FilterTournamentItem(
                                        viewType = 2,
                                        tournament = tournament,
                                        isSelected = selected
                                    )
                                )
                            }
                        }
                    }
                }

                // The collected defaults replace the tab's empty set, so the set matches the rows,
                // which all show as selected.
                if (defaultSelectId.isNotEmpty()) {
                    selectedTournamentIds[selectedMatchType] = defaultSelectId
                }

                adapter?.setData(items)
                binding.indexBar.setLetters(letters)
                updateSelectedCount()
            } ?: run {
            adapter?.clearData()
            binding.indexBar.visibility = View.GONE
            // INVISIBLE rather than GONE, so the count label keeps its space in the layout.
            binding.tvSelectedCount.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectedCount() {
        // Returns without changing the label when the adapter has no data.
        val tournaments =
            adapter?.data?.filter { it.viewType == 2 }?.map { it.tournament } ?: return

        // Rows with no tournament count as 0 matches.
        val totalCount = tournaments.sumOf { it?.match_count ?: 0 }
        // An ID counts the matches of the row with that ID in the current list, and an ID not in
        // the list adds 0. For example, rows with ID 1 (3 matches) and ID 2 (5 matches) and set
        // {1} give "已选 3 场 (共8场)".
        val selectedCount =
            selectedTournamentIds[selectedMatchType]?.sumOf { id -> tournaments.firstOrNull { it?.tournament_id == id }?.match_count ?: 0 }

        binding.tvSelectedCount.text = "已选 ${selectedCount} 场 (共${totalCount}场)"
    }

    private fun submitSelection() {
        // Reads the isSelected flags on the rows, not the map, so only tournaments in the current
        // list can be submitted.
        val tournamentIds = adapter?.data?.filter { it.viewType == 2 && it.isSelected }?.mapNotNull { it.tournament?.tournament_id } ?: emptyList()
        // An empty selection shows a message and keeps the screen open.
        if (tournamentIds.isEmpty()) {
            ToastUtils.show("选择的赛事不能为空")
            return
        }
        // The event carries the selected IDs and the active match type, so start can restore them
        // the next time the screen opens.
        LiveEventBus.get("EVENT_BUS_SCORE_MENU_ITEM_CLICK", ScoreMenuEvent::class.java)
            .post(
                ScoreMenuEvent(
                    ballType = ballType,
                    currentFragmentTag = currentFragmentTag,
                    menuItem = PopupMenu.MenuItem(17),
                    selectedTournamentIds = tournamentIds,
                    selectedMatchType = selectedMatchType
                )
            )

        finish()
    }

}
