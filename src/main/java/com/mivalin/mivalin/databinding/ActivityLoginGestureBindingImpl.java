/*
 * Concrete binding for the gesture layout; its only job is wiring two click targets. On the first
 * full pass, mboundView1 and mboundView2 get click callbacks, and taps are routed by callback id
 * through _internalCallbackOnClick to switchLogin and forgetGustureEvent. No observable fields are
 * registered, so mDirtyFlags changes only through the setters and invalidateAll, and
 * executeBindings acts only on the full-invalidate bit 0x4. The handlers are read at tap time, so
 * replacing one takes effect without touching any view.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class ActivityLoginGestureBindingImpl extends ActivityLoginGestureBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 3 to 6, which the constructor
        // hands to the superclass as the named public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_gesture_logo, 3);
        sViewsWithIds.put(R.id.login_gesture_unlike, 4);
        sViewsWithIds.put(R.id.login_gesture_view, 5);
        sViewsWithIds.put(R.id.line1, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;

    /**
     * A 7-slot array: slots 0 to 2 come from binding tags, and slots 3 to 6 from sViewsWithIds.
     */
    public ActivityLoginGestureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginGestureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.support.constraint.Guideline) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (com.takwolf.android.lock9.Lock9View) bindings[5]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId cases in _internalCallbackOnClick; mCallback1 goes to
        // mboundView1 and mCallback2 to mboundView2.
        mCallback1 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Must come after the views and callbacks are assigned, because the pass it schedules
        // attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x4, replacing the all-ones starting value; 0x4 is the only bit executeBindings
     * tests.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes ids 16 and 7 to the typed setters; these are the same ids they pass to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type makes the
     * cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setForgetGustureEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        } else if (7 == variableId) {
            setSwitchLogin((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so the rebind it requests changes no view; the
     * click handler picks up the new event when the next tap happens.
     */
    @Override
    public void setForgetGustureEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent ForgetGustureEvent) {
        this.mForgetGustureEvent = ForgetGustureEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Same as setForgetGustureEvent, with bit 0x2.
     */
    @Override
    public void setSwitchLogin(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent SwitchLogin) {
        this.mSwitchLogin = SwitchLogin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Nothing is ever registered with updateRegistration, so no field change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during the pass sets new bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.NoParamClickEvent forgetGustureEvent = mForgetGustureEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent switchLogin = mSwitchLogin;

        // The listeners are set only on a full invalidate; after the first pass, setter-only
        // passes reach here with 0x1 or 0x2 and do nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    /**
     * Id 1 (mboundView1) calls switchLogin.openActivityAndFinish(), and id 2 (mboundView2) calls
     * forgetGustureEvent.click(). Each handler is read from its field at tap time, and a null
     * handler makes the tap do nothing. Any other id matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // forgetGustureEvent != null
        boolean forgetGustureEventJavaLangObjectNull = false;
        // switchLogin != null
        boolean switchLoginJavaLangObjectNull = false;
        // forgetGustureEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent forgetGustureEvent = null;
        // switchLogin
        com.mivalin.mivalin.databindingevent.OpenActivityEvent switchLogin = null;


        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // switchLogin
                switchLogin = mSwitchLogin;


                // switchLogin != null
                switchLoginJavaLangObjectNull = (switchLogin) != (null);
                if (switchLoginJavaLangObjectNull) {

                    switchLogin.openActivityAndFinish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // forgetGustureEvent
                forgetGustureEvent = mForgetGustureEvent;


                // forgetGustureEvent != null
                forgetGustureEventJavaLangObjectNull = (forgetGustureEvent) != (null);
                if (forgetGustureEventJavaLangObjectNull) {


                    forgetGustureEvent.click();
                }
                break;
            }
        }
    }

    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Created once in the constructor and never reassigned; executeBindings attaches it on the
     * first full pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
