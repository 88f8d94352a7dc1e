/*
 * Pairs an optional group component id with its optional group items.
 */
package com.mivalin.mivalin.model

data class BlockCellEdit(
        val groupComponentId: Int?,
        val groupItems: List<GroupItem>?)
