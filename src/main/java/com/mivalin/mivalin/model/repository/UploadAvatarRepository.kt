/*
 * Uploads an avatar file through NetworkInterface and reports the result via LiveData: the
 * returned string goes to uploadAvatar, and a failure goes to the exception LiveData handed to
 * BaseRepository.
 */
package com.mivalin.mivalin.model.repository

import android.arch.lifecycle.MutableLiveData
import com.talvotec.libbase.network.INetworkLifecycleOwner
import com.talvotec.libbase.network.exception.ResponseException
import com.mivalin.mivalin.network.NetworkInterface
import java.io.File

class UploadAvatarRepository(private val owner: INetworkLifecycleOwner,
                             private val uploadAvatar: MutableLiveData<String>,
                             exception: MutableLiveData<ResponseException>) : BaseRepository(exception) {
    fun upload(file: File) {
        // postValue lets these callbacks deliver from a background thread, and observers still
        // receive the value on the main thread.
        NetworkInterface.uploadAvatar(owner, file, succeed = {
            uploadAvatar.postValue(it)
        }, failed = {
            exception.postValue(it)
        })
    }

}
