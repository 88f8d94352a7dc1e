package com.talvotec.libbase.network.loadingView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.talvotec.libbase.R;

/**
 * Borderless loading dialog shown while a request runs. A view given to setLoadingView before the
 * first show replaces the default R.layout.loading_dialog.
 */
public class LoadingDialog extends Dialog {

    private View mLoadingView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Loading_Dialog);
    }

    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLoadingView != null) {
            setContentView(mLoadingView);
        } else {
            setContentView(R.layout.loading_dialog);
        }
    }
}
