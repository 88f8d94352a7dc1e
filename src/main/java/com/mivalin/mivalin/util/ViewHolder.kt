/*
 * Holds a data binding so adapters can reach its views directly.
 */
package com.mivalin.mivalin.util

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

class ViewHolder<out T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
