/*
 * Holds the shared ResponseException LiveData that subclass repositories post request failures
 * into.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData

import com.talvotec.libbase.network.exception.ResponseException

abstract class BaseRepository(val exception: MutableLiveData<ResponseException>) {

}
