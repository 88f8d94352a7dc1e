package com.mivalin.mivalin.wheelView.adapter

/**
 * The texts a WheelView shows, one per row, in list order.
 */
class ArrayWheelAdapter(private val items: List<String>) {

    val itemsCount: Int
        get() = items.size

    fun getItem(index: Int): String = items[index]
}
