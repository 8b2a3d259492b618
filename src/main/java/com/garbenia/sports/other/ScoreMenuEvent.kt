/*
 * Bundles a chosen popup menu item with ball type, fragment tag and optional filter selections.
 */
package com.garbenia.sports.other

import dalnovik.PopupMenu

data class ScoreMenuEvent(
    val ballType: Int,
    val currentFragmentTag: String,
    val menuItem: PopupMenu.MenuItem,
    val selectedTournamentIds: List<Int>? = null,
    val selectedMatchType: Int? = null)
