/*
 * Binding adapters that let layout XML load an ImageView's picture through Glide, either from a
 * URL with optional placeholder and error drawables or from a File, and set a View's selected
 * state.
 */
package com.mivalin.mivalin.adapter

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File

object Adapter {

    /**
     * Because requireAll is false, a layout may set any subset of the three attributes; unset ones
     * arrive as null, so the placeholder and error drawables are applied only when given.
     */
    @JvmStatic
    @BindingAdapter(value = ["app:imgUrl", "app:imgPlaceholder", "app:imgError"], requireAll = false)
    fun loadImgUrl(imageView: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        val requestOptions = RequestOptions()
        if (null != placeholder) {
            requestOptions.placeholder(placeholder)
        }

        if (null != error) {
            requestOptions.error(error)
        }

        Glide
            .with(imageView)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter("app:imgFile")
    fun loadImgFile(imageView: ImageView, file: File?) {
        if (null != file) {
            Glide
                .with(imageView)
                .load(file)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("app:viewIsSelected")
    fun isSelected(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }
}
