/*
 * Wraps a nullable list of menu entries, each an immutable record of id, name, icons, mark, status
 * and tag.
 */
package com.mivalin.mivalin.model

data class MenuListModel(
    val menuList: List<Menu>?
) {
    data class Menu(
        val menuId: Int,
        val menuName: String,
        val menuIcon: String,
        val menuStdIcon: String,
        val menuMark: Int,
        val status: Boolean,
        val tag: String
    )
}
