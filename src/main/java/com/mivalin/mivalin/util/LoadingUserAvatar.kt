/*
 * Loads a user's avatar into an ImageView with Glide, using a gender-specific default drawable as
 * placeholder, error image and fallback. The Activity and Fragment entry points differ only in
 * which host they pass to Glide.with. Each hands a new RequestOptions and its manager to the
 * private helper, which builds and starts the request.
 */
package com.mivalin.mivalin.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.mivalin.mivalin.R

fun loadingAvatar(activity: Activity, sex: Int, url: String?, target: ImageView) {
    val options = RequestOptions()

    val manager = Glide.with(activity)

    loading(sex, options, url, manager, target)
}

fun loadingAvatar(fragment: Fragment, sex: Int, url: String?, target: ImageView) {
    val options = RequestOptions()

    val manager = Glide.with(fragment)

    loading(sex, options, url, manager, target)
}

/**
 * The if/else is an expression that yields the chosen request builder, so apply and into run on
 * whichever load was picked.
 */
private fun loading(sex: Int, options: RequestOptions, url: String?, manager: RequestManager, target: ImageView) {
    // Only sex 0 picks the female default; any other value, such as 1 or -1, picks the male one.
    if (sex == 0) {
        options.placeholder(R.drawable.default_female3x).error(R.drawable.default_female3x)

        // A null or empty url loads the default drawable itself, so no network request is made.
        if (url == null || url.isEmpty()) {
            manager.load(R.drawable.default_female3x)
        } else {
            manager.load(url)
        }
    } else {
        options.placeholder(R.drawable.default_male3x).error(R.drawable.default_male3x)

        if (url == null || url.isEmpty()) {
            manager.load(R.drawable.default_male3x)
        } else {
            manager.load(url)
        }
    }.apply(options).into(target)
}
