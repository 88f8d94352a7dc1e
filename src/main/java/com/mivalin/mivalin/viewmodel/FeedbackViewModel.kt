/*
 * Validates a feedback title, feedback text and optional files entered through two data-bound
 * fields, then submits them and reports the outcome with toasts. commitFeedback trims both fields
 * and stops with a toast if the title is blank or if both the text and the file list are empty.
 * Otherwise it sends the request with a success callback and a failure callback.
 */
package com.mivalin.mivalin.viewmodel

import android.app.Application
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.databinding.ObservableField

import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.network.NetworkInterface

import java.io.File

class FeedbackViewModel(application: Application, private val activity: BaseActivity) : BaseViewModel(application, activity.lifecycle) {

    val feedbackTitle = ObservableField<String>()
    val feedback = ObservableField<String>()

    fun commitFeedback(files: MutableList<File>?) {
        // A null title becomes empty, so a missing title and a whitespace-only title fail the same
        // check.
        val feedbackTitleStr = feedbackTitle.get()?.trim() ?: ""
        // The text may stay null here and is passed to the request as it is.
        val feedbackStr = feedback.get()?.trim()

        if (feedbackTitleStr.isEmpty()) {
            activity.showToast(R.string.no_feedback_title_commit)
            return
        } else if ((feedbackStr == null || feedbackStr.isEmpty()) && (files == null || files.isEmpty())) {
            activity.showToast(R.string.no_feedback_commit)
            return
        } else {
            NetworkInterface.requestCommitFeedback(activity, feedbackTitleStr, feedbackStr, files,
                    { response ->
                        when (response.status) {
                            // Status 1 counts as accepted: the user is thanked and the activity
                            // closes. Any other status or an error only shows a toast, so the
                            // screen stays open with its input.
                            1 -> {
                                activity.showToast(R.string.thank_feedback)
                                activity.finish()
                            }
                            else -> activity.showToast(R.string.commit_faild)
                        }
                    },
                    { exception ->
                        activity.showToast(R.string.commit_faild)
                    })
        }
    }

    /**
     * Lets ViewModelProvider build this view model with its activity; modelClass is ignored.
     */
    class Factory(private val application: Application, private val activity: BaseActivity) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return FeedbackViewModel(application, activity) as T
        }
    }
}
