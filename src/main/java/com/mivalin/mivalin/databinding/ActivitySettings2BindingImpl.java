/*
 * Binds the settings screen's eight clickable frames to the seven event objects held by the
 * abstract parent. Construction maps the layout's views into a 16-slot array and wraps each frame
 * in a click listener tagged with a source id from 1 to 8. It then calls invalidateAll, so the
 * first executeBindings pass attaches those listeners. Setters store an event, set a dirty bit and
 * request a rebind, but executeBindings acts only on bit 0x80. A click reaches
 * _internalCallbackOnClick, which reads the current event field and dispatches on the source id,
 * skipping events left null.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can hand
 * its source id back to this object.
 */
public class ActivitySettings2BindingImpl extends ActivitySettings2Binding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: mapBindings puts each view with one of
        // these ids at the given index, and the private constructor then casts it from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.line6, 14);
        // cache_text lands in slot 15 and becomes cacheText; the views in slots 9 to 14 become
        // line1 to line6.
        sViewsWithIds.put(R.id.cache_text, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The frames in slots 1 to 8 each receive exactly one click listener in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * The field numbers sit 32 above the source ids they carry: mCallback33 holds id 1 and
     * mCallback40 holds id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivitySettings2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must cover the highest index used, 15. Slot 0 holds the root, slots
        // 1 to 8 the frames, and slots 9 to 15 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettings2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding registers no observable fields;
        // onFieldChange agrees with this.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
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
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Records this binding on the root view, so that later lookups through that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback39 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 7);
        // Each listener wraps this object together with a fixed id, and that id comes back as
        // sourceId in _internalCallbackOnClick.
        mCallback37 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // Runs last, so all listeners exist before the first pass. It also replaces the field's
        // all-ones initial value with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits the setters had set are dropped. Bit 0x80
                // is the only bit that executeBindings tests.
                mDirtyFlags = 0x80L;
        }
        // Schedules an executeBindings pass, which attaches the listeners.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the setter bits that executeBindings
            // ignores; all of them stay pending until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are binding-variable constants, for example 34 selects openGestureEvent. A value
        // of the wrong type fails at the cast with a ClassCastException.
        if (34 == variableId) {
            setOpenGestureEvent((OpenActivityEvent) variable);
        }
        else if (1 == variableId) {
            setClearCacheEvent((NoParamClickEvent) variable);
        }
        else if (5 == variableId) {
            setOpenHelpEvent((NoParamClickEvent) variable);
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
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenGestureEvent(@Nullable OpenActivityEvent OpenGestureEvent) {
        // The field is written before the dirty bit is set, so any pass that sees the bit also
        // sees the new value.
        this.mOpenGestureEvent = OpenGestureEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks using the same id that setVariable matches, 34.
        notifyPropertyChanged(34);
        // Requests a pass even though executeBindings does nothing for bit 0x1. The click handler
        // reads the field directly, so a new event already applies to the next click.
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
    public void setOpenHelpEvent(@Nullable NoParamClickEvent OpenHelpEvent) {
        this.mOpenHelpEvent = OpenHelpEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOpenNotifactionEvent(@Nullable OpenActivityEvent OpenNotifactionEvent) {
        this.mOpenNotifactionEvent = OpenNotifactionEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOpenFeedbackEvent(@Nullable OpenActivityEvent OpenFeedbackEvent) {
        this.mOpenFeedbackEvent = OpenFeedbackEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setVersionEvent(@Nullable NoParamClickEvent VersionEvent) {
        this.mVersionEvent = VersionEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOpenPwdEvent(@Nullable OpenActivityEvent OpenPwdEvent) {
        this.mOpenPwdEvent = OpenPwdEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets bits for the next pass, and those bits are not lost when this pass clears.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openGestureEvent = mOpenGestureEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent clearCacheEvent = mClearCacheEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent openHelpEvent = mOpenHelpEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openNotifactionEvent = mOpenNotifactionEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openFeedbackEvent = mOpenFeedbackEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent versionEvent = mVersionEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openPwdEvent = mOpenPwdEvent;
        // True only after invalidateAll. The listeners are fixed objects, so they never change
        // when the event fields change.
        if ((dirtyFlags & 0x80L) != 0) {

            // Frame N gets the listener that carries source id N, for example mboundView1 gets
            // mCallback33 with id 1.
            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
            this.mboundView5.setOnClickListener(mCallback37);
            this.mboundView6.setOnClickListener(mCallback38);
            this.mboundView7.setOnClickListener(mCallback39);
            this.mboundView8.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openGestureEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openGestureEvent = mOpenGestureEvent;
        // openGestureEvent != null
        boolean openGestureEventJavaLangObjectNull = false;
        // clearCacheEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent clearCacheEvent = mClearCacheEvent;
        // openHelpEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent openHelpEvent = mOpenHelpEvent;
        // openNotifactionEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openNotifactionEvent = mOpenNotifactionEvent;
        // openNotifactionEvent != null
        boolean openNotifactionEventJavaLangObjectNull = false;
        // openFeedbackEvent != null
        boolean openFeedbackEventJavaLangObjectNull = false;
        // openFeedbackEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openFeedbackEvent = mOpenFeedbackEvent;
        // versionEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent versionEvent = mVersionEvent;
        // openPwdEvent != null
        boolean openPwdEventJavaLangObjectNull = false;
        // openPwdEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openPwdEvent = mOpenPwdEvent;



        // sourceId is the id given to the listener in the constructor. Example: a tap on
        // mboundView4 fires mCallback36, which carries 4, so case 4 calls clearCacheEvent.click().
        // An id outside 1 to 8 matches no case, and nothing happens.
        switch(sourceId) {
            case 1: {
                // openPwdEvent != null
                openPwdEventJavaLangObjectNull = (openPwdEvent) != (null);
                // If the event was never set, or was set to null, the click is silently ignored.
                if (openPwdEventJavaLangObjectNull) {




                    openPwdEvent.openActivity();
                }
                break;
            }
            case 2: {
                // openGestureEvent != null
                openGestureEventJavaLangObjectNull = (openGestureEvent) != (null);
                if (openGestureEventJavaLangObjectNull) {




                    openGestureEvent.openActivity();
                }
                break;
            }
            case 3: {
                // openNotifactionEvent != null
                openNotifactionEventJavaLangObjectNull = (openNotifactionEvent) != (null);
                if (openNotifactionEventJavaLangObjectNull) {




                    openNotifactionEvent.openActivity();
                }
                break;
            }
            case 4: {
                // clearCacheEvent != null
                boolean clearCacheEventJavaLangObjectNull = (clearCacheEvent) != (null);
                if (clearCacheEventJavaLangObjectNull) {




                    // NoParamClickEvent events are fired through click(), while OpenActivityEvent
                    // events are fired through openActivity().
                    clearCacheEvent.click();
                }
                break;
            }
            case 5: {
                // versionEvent != null
                boolean versionEventJavaLangObjectNull = (versionEvent) != (null);
                if (versionEventJavaLangObjectNull) {




                    versionEvent.click();
                }
                break;
            }
            case 6: {
                // openFeedbackEvent != null
                openFeedbackEventJavaLangObjectNull = (openFeedbackEvent) != (null);
                if (openFeedbackEventJavaLangObjectNull) {




                    openFeedbackEvent.openActivity();
                }
                break;
            }
            case 7: {
                // openFeedbackEvent != null
                openFeedbackEventJavaLangObjectNull = (openFeedbackEvent) != (null);
                if (openFeedbackEventJavaLangObjectNull) {




                    openFeedbackEvent.openActivity();
                }
                break;
            }
            case 8: {
                // openHelpEvent != null
                boolean openHelpEventJavaLangObjectNull = (openHelpEvent) != (null);
                if (openHelpEventJavaLangObjectNull) {




                    openHelpEvent.click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openGestureEvent
        flag 1 (0x2L): clearCacheEvent
        flag 2 (0x4L): openHelpEvent
        flag 3 (0x8L): openNotifactionEvent
        flag 4 (0x10L): openFeedbackEvent
        flag 5 (0x20L): versionEvent
        flag 6 (0x40L): openPwdEvent
        flag 7 (0x80L): null
    flag mapping end*/
}
