/*
 * Adapts an RxJava Observer to a CallBack and shows a loading dialog while the request runs. When
 * loading is wanted and an owner is given, the constructor builds a LoadingDialog on the owner's
 * activity. onSubscribe then shows it before calling onBefore, and onError or onComplete dismiss
 * it before passing the failure (converted by ExceptionEngine) or the completion to the callback.
 * A static map, keyed by the owner activity's class name, holds SupportLoadingFragment instances
 * shared across observers, and a fragment's dismissal removes its entry.
 */
package com.talvotec.libbase.network.observable;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.talvotec.libbase.network.INetworkLifecycleOwner;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.exception.ExceptionEngine;
import com.talvotec.libbase.network.loadingView.LoadingDialog;
import com.talvotec.libbase.network.loadingView.SupportLoadingFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

public class ResponseObserver<T> implements Observer<T>, SupportLoadingFragment.DismissListener {
    /**
     * Static and concurrent, so it is shared by the observers of every activity. Because the key
     * is the class name, two instances of the same activity class share one entry.
     */
    private static ConcurrentHashMap<String/*activity name*/, SupportLoadingFragment> mSupportLoadingFragmentCache = new ConcurrentHashMap<>();
    private FragmentManager mSupportFragmentManager;
    private INetworkLifecycleOwner mINetworkLifecycleOwner;
    private LoadingDialog mLoadingDialog;
    private SupportLoadingFragment mSupportLoadingFragment;
    private boolean mShowLoading;
    @Nullable
    private View mLoadingView;
    private boolean mCancelable;
    private CallBack<T> mCallBack;
    /**
     * This stays null when no owner is given, since only the constructor sets it.
     */
    private String mCacheKey;

    public ResponseObserver(INetworkLifecycleOwner whereOwner, boolean showLoading, @NonNull CallBack<T> callBack) {
        this(whereOwner, showLoading, null, true, callBack);
    }

    public ResponseObserver(INetworkLifecycleOwner whereOwner, boolean showLoading, boolean cancelable, @NonNull CallBack<T> callBack) {
        this(whereOwner, showLoading, null, cancelable, callBack);
    }

    public ResponseObserver(INetworkLifecycleOwner whereOwner, @Nullable View loadingView, @NonNull CallBack<T> callBack) {
        this(whereOwner, true, loadingView, true, callBack);
    }

    public ResponseObserver(INetworkLifecycleOwner whereOwner, @Nullable View loadingView, boolean cancelable, @NonNull CallBack<T> callBack) {
        this(whereOwner, true, loadingView, cancelable, callBack);
    }

    /**
     * The four shorter constructors delegate here. Those taking a loadingView force showLoading to
     * true, those without one pass null so the dialog keeps its default view, and cancelable
     * defaults to true.
     */
    public ResponseObserver(INetworkLifecycleOwner whereOwner, boolean showLoading, @Nullable View loadingView, boolean cancelable, @NonNull CallBack<T> callBack) {
        this.mINetworkLifecycleOwner = whereOwner;
        if (this.mINetworkLifecycleOwner != null) {
            // getOwnerActivity must return non-null here, or calling getClass throws.
            mCacheKey = this.mINetworkLifecycleOwner.getOwnerActivity().getClass().getName();
        }
        this.mShowLoading = showLoading;
        this.mLoadingView = loadingView;
        this.mCancelable = cancelable;
        this.mCallBack = callBack;
        // The dialog is built in the constructor, so it exists before onSubscribe runs. With
        // showLoading false or no owner, mLoadingDialog stays null and every show and dismiss
        // check below skips it.
        if (mShowLoading && mINetworkLifecycleOwner != null) {
            checkActivity(mINetworkLifecycleOwner.getOwnerActivity());
        }
    }

    /**
     * 为当前页面创建加载对话框
     *
     * @param where Activity
     */
    private void checkActivity(@NonNull Activity where) {
        createDialogLoading(where);
    }

    /**
     * Cancelability always comes from mCancelable; a custom view replaces the dialog's default
     * only when one was given.
     */
    private void createDialogLoading(@NonNull Context context) {
        mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.setCancelable(mCancelable);
        if (mLoadingView != null) {
            mLoadingDialog.setLoadingView(mLoadingView);
        }
    }

    /**
     * A cached fragment for this activity class is reused as is, without being reconfigured.
     * Otherwise a fragment already registered under the class-name tag is reused or a new one is
     * made, and it gets this observer's cancelability, dismiss listener and custom view.
     */
    private void createFragmentLoading(@NonNull FragmentManager manager) {
        mSupportFragmentManager = manager;
        if (mSupportLoadingFragmentCache.get(mCacheKey) != null) {
            mSupportLoadingFragment = mSupportLoadingFragmentCache.get(mCacheKey);
        } else {
            SupportLoadingFragment loadingFragment = (SupportLoadingFragment) manager.findFragmentByTag(SupportLoadingFragment.class.getName());

            if (loadingFragment == null) {
                mSupportLoadingFragment = new SupportLoadingFragment();
            } else {
                mSupportLoadingFragment = loadingFragment;
            }
            mSupportLoadingFragment.setCancelable(mCancelable);
            mSupportLoadingFragment.setDismissListener(this);
            if (mLoadingView != null) {
                mSupportLoadingFragment.setLoadingView(mLoadingView);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The isShowing check keeps a second subscription from showing a dialog that is already
        // visible.
        if (mINetworkLifecycleOwner != null && mLoadingDialog != null && mShowLoading && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // onBefore runs after the dialog is shown and receives the Disposable, so the callback can
        // cancel the request.
        mCallBack.onBefore(d);
    }

    @Override
    public void onNext(T t) {
        // Nothing is dismissed here, so a stream emitting several values keeps the dialog up until
        // onError or onComplete.
        mCallBack.onSucceed(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoadingView();
        // The dialog is dismissed first, so it is already gone when onFailed runs.
        mCallBack.onFailed(ExceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
        dismissLoadingView();
        mCallBack.onComplete();
    }

    private void dismissLoadingView() {
        // This mirrors the show condition. isShowing skips a dialog that was never shown or was
        // already cancelled by the user.
        if (mINetworkLifecycleOwner != null
                && mLoadingDialog != null
                && mShowLoading
                && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Removing the entry makes the next fragment lookup for this activity class search the
        // FragmentManager or build a new fragment.
        if (mINetworkLifecycleOwner != null && mSupportLoadingFragmentCache.get(mCacheKey) != null) {
            mSupportLoadingFragmentCache.remove(mCacheKey);
        }
    }
}
