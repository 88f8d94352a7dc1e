/*
 * A frameless dialog fragment that shows a loading view and reports when it is dismissed. The view
 * is either handed in through setLoadingView or inflated once from the default loading layout,
 * then returned again whenever the fragment recreates its view. A registered DismissListener is
 * called after the base dismissal handling has run.
 */
package com.talvotec.libbase.network.loadingView;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvotec.libbase.R;

public class SupportLoadingFragment extends DialogFragment {
    private View mLoadingView = null;
    private DismissListener mDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, or the frameless style
        // and loading theme would not apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Loading_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation only happens when no view was supplied or inflated earlier, so a held view is
        // reused when the view is recreated.
        if (mLoadingView == null) {
            mLoadingView = inflater.inflate(R.layout.loading_dialog, container, false);
        }
        return mLoadingView;
    }

    /**
     * This only takes effect if it is called before onCreateView; a later call changes the view
     * returned the next time the view is created.
     */
    public void setLoadingView(View loadingView) {
        mLoadingView = loadingView;
    }

    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, dismissal only does the base work.
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }

    public interface DismissListener {
        void onDismiss();
    }
}
