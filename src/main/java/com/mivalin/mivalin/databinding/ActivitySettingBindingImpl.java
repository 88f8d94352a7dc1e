/*
 * Connects the settings layout's clickable frames to the six event variables. Each setter stores
 * its event, and four of them also set a dirty bit and request a rebind. executeBindings attaches
 * the six click listeners only when the full-invalidation bit 0x40 is present, which the
 * constructor arranges by calling invalidateAll. Each listener carries its own source id, and
 * _internalCallbackOnClick switches on that id and reads the matching event field at click time,
 * so events set after binding still take effect. The layout has no observable fields, so nothing
 * else triggers view updates.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Wires six clickable frames to the settings events. Source ids 1 to 6 route to password,
 * gesture, clear cache, version, notification and feedback.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 12 are views with ids only. Slots 0 to 4, 13 and 14 are the tagged bound
        // views, so mapBindings needs 15 slots.
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line3, 7);
        sViewsWithIds.put(R.id.line4, 8);
        sViewsWithIds.put(R.id.cache_text, 9);
        sViewsWithIds.put(R.id.text_version, 10);
        sViewsWithIds.put(R.id.tab_red, 11);
        sViewsWithIds.put(R.id.current_version, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;

    /**
     * Bits: 0x1 is the gesture event, 0x2 the clear-cache event, 0x10 the version event, 0x20 the
     * password event and 0x40 a full invalidation. Starting at -1 marks every bit, so a rebind is
     * pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The view arguments are picked out by slot: 9 is the
        // cache text, 12 the current version, 5 to 8 the four lines, 11 tab red and 10 text
        // version.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.support.v7.widget.AppCompatTextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[10]
            );
        // Slot 0 is the root, and slots 1 to 4, 13 and 14 are the six frames; their binding tags
        // are cleared once mapping has found them.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x40 only, the one bit executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setOpenGestureEvent((OpenActivityEvent) variable);
        }
        else if (1 == variableId) {
            setClearCacheEvent((NoParamClickEvent) variable);
        }
        else if (33 == variableId) {
            setOpenNotifactionEvent((OpenActivityEvent) variable);
        }
        else if (40 == variableId) {
            setOpenFeedbackEvent((OpenActivityEvent) variable);
        }
        else if (15 == variableId) {
            setVersionEvent((NoParamClickEvent) variable);
        }
        else if (6 == variableId) {
            setOpenPwdEvent((OpenActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenGestureEvent(@Nullable OpenActivityEvent OpenGestureEvent) {
        this.mOpenGestureEvent = OpenGestureEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        // The rebind finds only 0x1 set, which executeBindings does not test, so no listener is
        // reattached; the new event is read at the next click.
        super.requestRebind();
    }
    @Override
    public void setClearCacheEvent(@Nullable NoParamClickEvent ClearCacheEvent) {
        this.mClearCacheEvent = ClearCacheEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOpenNotifactionEvent(@Nullable OpenActivityEvent OpenNotifactionEvent) {
        // Stores the value only, with no dirty bit and no notification; click case 5 reads it.
        this.mOpenNotifactionEvent = OpenNotifactionEvent;
    }
    @Override
    public void setOpenFeedbackEvent(@Nullable OpenActivityEvent OpenFeedbackEvent) {
        // Stores the value only; click case 6 reads it.
        this.mOpenFeedbackEvent = OpenFeedbackEvent;
    }
    @Override
    public void setVersionEvent(@Nullable NoParamClickEvent VersionEvent) {
        this.mVersionEvent = VersionEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOpenPwdEvent(@Nullable OpenActivityEvent OpenPwdEvent) {
        this.mOpenPwdEvent = OpenPwdEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no local field id to handle and every
        // change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by a concurrent setter
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.OpenActivityEvent localOpenGestureEvent = mOpenGestureEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent localClearCacheEvent = mClearCacheEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent localVersionEvent = mVersionEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent localOpenPwdEvent = mOpenPwdEvent;
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView13.setOnClickListener(mCallback9);
            this.mboundView14.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    // callback impl for null onClick 2
    private final android.view.View.OnClickListener mCallback6;
    // callback impl for null onClick 3
    private final android.view.View.OnClickListener mCallback7;
    // callback impl for null onClick 4
    private final android.view.View.OnClickListener mCallback8;
    // callback impl for null onClick 1
    private final android.view.View.OnClickListener mCallback5;
    // callback impl for null onClick 5
    private final android.view.View.OnClickListener mCallback9;
    // callback impl for null onClick 6
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Each case reads its event field, checks it for null and calls it, so a null event makes the
     * click a no-op. Every case ends with break, so the order of cases in the switch has no
     * effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // openPwdEvent
                com.mivalin.mivalin.databindingevent.OpenActivityEvent openPwdEvent = null;
                // openPwdEvent != null
                boolean openPwdEventJavaLangObjectNull = false;



                openPwdEvent = mOpenPwdEvent;

                openPwdEventJavaLangObjectNull = (openPwdEvent) != (null);
                if (openPwdEventJavaLangObjectNull) {




                    openPwdEvent.openActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // openGestureEvent != null
                boolean openGestureEventJavaLangObjectNull = false;
                // openGestureEvent
                com.mivalin.mivalin.databindingevent.OpenActivityEvent openGestureEvent = null;


                openGestureEvent = mOpenGestureEvent;

                openGestureEventJavaLangObjectNull = (openGestureEvent) != (null);
                if (openGestureEventJavaLangObjectNull) {




                    openGestureEvent.openActivity();
                }
                break;
            }
            // Source id 4 comes from the frame in slot 4 and runs the version event; id 3 below
            // comes from slot 3 and clears the cache.
            case 4: {
                // localize variables for thread safety
                // versionEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent versionEvent = null;
                // versionEvent != null
                boolean versionEventJavaLangObjectNull = false;



                versionEvent = mVersionEvent;

                versionEventJavaLangObjectNull = (versionEvent) != (null);
                if (versionEventJavaLangObjectNull) {




                    versionEvent.click();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clearCacheEvent != null
                boolean clearCacheEventJavaLangObjectNull = false;
                // clearCacheEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent clearCacheEvent = null;



                clearCacheEvent = mClearCacheEvent;

                clearCacheEventJavaLangObjectNull = (clearCacheEvent) != (null);
                if (clearCacheEventJavaLangObjectNull) {




                    clearCacheEvent.click();
                }
                break;
            }
            // Source id 5 comes from the frame in slot 13.
            case 5: {
                if (mOpenNotifactionEvent != null) {
                    mOpenNotifactionEvent.openActivity();
                }
                break;
            }
            // Source id 6 comes from the frame in slot 14.
            case 6: {
                if (mOpenFeedbackEvent != null) {
                    mOpenFeedbackEvent.openActivity();
                }
                break;
            }
        }
    }
}
