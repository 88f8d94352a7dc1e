package com.mivalin.mivalin.workbench

import com.google.gson.reflect.TypeToken
import com.talvotec.libbase.network.gson.GsonUtils
import com.mivalin.mivalin.model.GroupItem

/**
 * A group's apps: the JSON of List<GroupItem> as the server sent it.
 */
private fun parseGroup(group: String): List<GroupItem> =
        GsonUtils.fromJson<List<GroupItem>>(group, object : TypeToken<List<GroupItem>>() {}.type) ?: emptyList()

/**
 * A saved order: the JSON array of uniqueIds, or null when none was saved.
 */
private fun parseIds(ids: String?): List<Int>? =
        if (ids.isNullOrEmpty()) null
        else GsonUtils.fromJson<List<Int>>(ids, object : TypeToken<List<Int>>() {}.type)

/**
 * The selected apps of a group. With a saved order (selected, unselected: uniqueId arrays) they
 * come in that order, apps the server no longer sends dropped and apps new since the save added
 * at the end when the server selects them (section 0); without one, the server's selected apps.
 */
fun getSeletedApps(group: String, selected: String?, unselected: String?): List<GroupItem> {
    val items = parseGroup(group)
    val selectedIds = parseIds(selected) ?: return items.filter { it.section == 0 }
    val unselectedIds = parseIds(unselected) ?: emptyList()
    val byId = items.associateBy { it.uniqueId }
    val result = selectedIds.mapNotNull { byId[it] }.toMutableList()
    items.filterTo(result) { it.section == 0 && it.uniqueId !in selectedIds && it.uniqueId !in unselectedIds }
    result.forEach { it.section = 0 }
    return result
}

/**
 * The group's other apps, those not in seleteds: in the saved unselected order first, then in the
 * server's order.
 */
fun getChoiceApps(group: String, seleteds: List<GroupItem>, unselected: String?): List<GroupItem> {
    val selectedIds = seleteds.map { it.uniqueId }
    val order = parseIds(unselected) ?: emptyList()
    val choices = parseGroup(group).filter { it.uniqueId !in selectedIds }
            .sortedBy { order.indexOf(it.uniqueId).let { index -> if (index < 0) Int.MAX_VALUE else index } }
    choices.forEach { it.section = 1 }
    return choices
}
