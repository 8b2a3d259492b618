/*
 * Shows a row of tournament tabs with one child page per tournament. The list comes from the
 * network, with a fallback to a copy cached in MMKV when the request fails. Both paths fill the
 * tournaments field before drawing tabs. Tab clicks and the first load both go through
 * showTournamentPage, which reuses pages by tournament id tag and keeps only the chosen one
 * visible.
 */
package com.garbenia.sports.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.databinding.KolTournamentContainerFragmentBinding
import com.garbenia.sports.R
import com.garbenia.sports.http.api.GoodAtTournamentApi
import com.garbenia.sports.http.model.HttpData
import com.garbenia.sports.ui.adapter.TabAdapter2
import com.tencent.mmkv.MMKV
import json.JsonUtils
import com.hjq.http.EasyHttp
import base.BaseActivity
import base.BaseFragment

class KolTournamentContainerFragment : BaseFragment<BaseActivity>(),
    TabAdapter2.OnItemClickListener {

    companion object {
        fun newInstance(): KolTournamentContainerFragment {
            val args = Bundle()
            val fragment = KolTournamentContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: KolTournamentContainerFragmentBinding
    private var adapter: TabAdapter2? = null
    private val store = MMKV.defaultMMKV()
    /**
     * Built from the runtime class name, so for this class it is
     * "KolTournamentContainerFragment_cache_list_data_"; the write on success and the read on
     * failure share it.
     */
    private val cacheKey: String by lazy {
        this::class.simpleName + "_cache_list_data_"
    }
    /**
     * Stays null until a fetch or a cache read yields a list; showTournamentPage looks positions
     * up here.
     */
    private var tournaments: List<GoodAtTournamentApi.Tournament>? = null

    override fun createViewBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): ViewBinding {
        binding = KolTournamentContainerFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        val context = requireContext()
        adapter = TabAdapter2(context, 5)
        binding.tabList.adapter = adapter
        adapter?.setOnItemClickListener(this)
    }

    override fun initData() {
        fetchTournaments()
    }

    override fun onItemClick(recyclerView: RecyclerView?, position: Int): Boolean {
        showTournamentPage(position)
        return true
    }

    /**
     * Pages are tagged with the tournament id as a string, so a page already in the manager is
     * found again; otherwise a new, not yet added page is returned.
     */
    private fun findOrCreateFragment(fm: FragmentManager, tournamentId: Int): Fragment {
        return fm.findFragmentByTag(tournamentId.toString())
            ?: return KolTournamentFragment.newInstance(tournamentId = tournamentId)
    }

    private fun fetchTournaments() {
        EasyHttp.get(this)
            .api(GoodAtTournamentApi())
            .request(object : com.hjq.http.listener.HttpCallback<HttpData<GoodAtTournamentApi.GoodAtTourResp>>(this) {
                override fun onSucceed(data: HttpData<GoodAtTournamentApi.GoodAtTourResp>) {
                    // A response with no data or no list leaves the tabs alone and keeps the old
                    // cache.
                    val body = data.data ?: return
                    val list = body.tournaments ?: return
                    // Must be assigned before showTournaments, which selects position 0 through
                    // showTournamentPage, and that reads this field.
                    tournaments = list
                    showTournaments(list)
                    store.putString(cacheKey, JsonUtils.getGson().toJson(list)).apply()
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Request failed: show the last cached list instead
                    loadFromCache()
                }
            })
    }

    private fun loadFromCache() {
        val raw = store.getString(cacheKey, "")
        if (raw.isNullOrEmpty()) {
            return
        }
        // The TypeToken carries the element type that Gson needs to rebuild the list saved on
        // success.
        val type = object : com.google.gson.reflect.TypeToken<List<GoodAtTournamentApi.Tournament>>() {}.type
        val list = JsonUtils.getGson().fromJson<List<GoodAtTournamentApi.Tournament>>(raw, type)
        if (list == null) return
        tournaments = list
        showTournaments(list)
    }

    private fun showTournaments(list: List<GoodAtTournamentApi.Tournament>) {
        list.forEach {
            adapter?.addItem(it.tournament_name)
        }
        showTournamentPage(position = 0)
    }

    private fun showTournamentPage(position: Int) {
        val list = tournaments ?: return
        // Out-of-range positions, such as 0 on an empty list, end here without a transaction.
        val tournament = list.getOrNull(position) ?: return
        // This is this fragment's child manager, so its pages are saved, restored and removed
        // together with this screen.
        val fm = activity?.let { childFragmentManager } ?: return
        fm.apply {
            val ft = beginTransaction()
            val fragment = findOrCreateFragment(fm, tournament.tournament_id)
            // Adding only pages not yet added avoids a second add under the same tag.
            if (!fragment.isAdded) {
                ft.add(
                    R.id.kol_tournament_fragment_pager,
                    fragment,
                    tournament.tournament_id.toString()
                )
            }
            // fragments holds only pages already in the manager, so a page added in this
            // transaction shows through the add; each earlier KolTournamentFragment is shown if
            // chosen and hidden otherwise.
            fragments.forEach {
                if (it is KolTournamentFragment) {
                    if (fragment == it) {
                        ft.show(it)
                    } else {
                        ft.hide(it)
                    }
                }
            }
            ft.commit()
        }
    }

}
