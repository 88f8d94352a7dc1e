/*
 * Copies a `ResultUser`'s post, organisation, name, phone, business phone and email into the
 * person detail views. It also wires two clickable rows to the call events. Each setter records a
 * bit in `mDirtyFlags` and requests a rebind. `executeBindings` later takes and clears those bits
 * under the lock, and rewrites only the views the bits demand. Bits `0x1`, `0x2`, `0x4` and `0x8`
 * mean call event, phone event, user and full invalidate. Bits from `0x10` upward are set only
 * inside `executeBindings` to record which branch each condition took. Clicks come back through
 * `_internalCallbackOnClick`, which reads the current event fields at click time.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class ActivityPersonDetailBindingImpl extends ActivityPersonDetailBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 9 to 23 of the bindings array; slots 0 to 8 hold the views
     * that take bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line1, 9);
        sViewsWithIds.put(R.id.guide_line2, 10);
        sViewsWithIds.put(R.id.guide_line3, 11);
        sViewsWithIds.put(R.id.guide_line4, 12);
        sViewsWithIds.put(R.id.guide_line5, 13);
        sViewsWithIds.put(R.id.guide_line6, 14);
        sViewsWithIds.put(R.id.inner_guide_line1, 15);
        sViewsWithIds.put(R.id.inner_guide_line2, 16);
        sViewsWithIds.put(R.id.inner_guide_line3, 17);
        sViewsWithIds.put(R.id.inner_guide_line4, 18);
        sViewsWithIds.put(R.id.mine_avatar, 19);
        sViewsWithIds.put(R.id.between_line1, 20);
        sViewsWithIds.put(R.id.between_line2, 21);
        sViewsWithIds.put(R.id.between_line3, 22);
        sViewsWithIds.put(R.id.person_detail_water, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Collects the layout's views into a 24-slot array (slots 0 to 23) and hands it to the private
     * constructor.
     */
    public ActivityPersonDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local observable fields to the superclass, which is why `onFieldChange` has nothing
     * to handle.
     */
    private ActivityPersonDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.Guideline) bindings[17]
            , (android.support.constraint.Guideline) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[23]
            );
        // Tags on the bound views are cleared once each view has been captured from the array.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // `mineName` sits in slot 1 and is held by the superclass, so only its tag is cleared
        // here.
        this.mineName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate bit, so the first binding pass writes every text and attaches
        // both click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs `0x8`, but that bit alone already passes the `0xc` user mask and the
     * `0x8` listener mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including bits that only the event
     * setters raise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the library's variable ids to the typed setters. A value of the wrong type throws
     * `ClassCastException` at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setCallEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (24 == variableId) {
            setCallTelPhoneEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (43 == variableId) {
            setUser((com.mivalin.mivalin.addressbook.ResultUser) variable);
        }
        else {
            // Unknown ids leave every field untouched, and `false` tells the caller nothing was
            // bound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The event bit `0x1` triggers a rebind, but `executeBindings` has no work under it, because
     * clicks read `mCallEvent` when they happen.
     */
    @Override
    public void setCallEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CallEvent) {
        this.mCallEvent = CallEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that `setVariable` matches, so observers of this binding see the
        // change.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCallTelPhoneEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CallTelPhoneEvent) {
        this.mCallTelPhoneEvent = CallTelPhoneEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.mivalin.mivalin.addressbook.ResultUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Snapshot and reset happen under one lock, so a setter racing with this pass keeps its bit
     * for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.NoParamClickEvent callEvent = mCallEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent callTelPhoneEvent = mCallTelPhoneEvent;
        com.mivalin.mivalin.addressbook.ResultUser user = mUser;
        java.lang.String userStdpostName = null;
        java.lang.String userOrgName = null;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        java.lang.String userBusinessPhone = null;
        java.lang.String userPhoneNo = null;
        java.lang.String phoneText = null;
        boolean userPhoneHidden = false;
        boolean phoneShown = false;
        boolean userBusinessPhoneNull = false;
        boolean businessPhoneEmpty = false;
        boolean phoneEmpty = false;
        boolean phoneHideOrNull = false;
        int businessPhoneVisibility = 0;
        int phoneVisibility = 0;

        // Mask `0xc` is the user bit or full invalidate. With a null user, every string stays null
        // and `userPhoneHidden` stays false.
        if ((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                userOrgName = user.getOrgName();
                // Any non-zero result from `isPhoneHidden()` counts as hidden.
                userPhoneHidden = user.isPhoneHidden() != 0;
                userName = user.getUserName();
                userEmail = user.getEmail();
                userBusinessPhone = user.getBusinessPhone();
                userStdpostName = user.getStdpostName();
            }
            phoneShown = !userPhoneHidden;
            userBusinessPhoneNull = (userBusinessPhone == null);
            // The branch bits record the outcome so later blocks can skip work: `0x8000`/`0x4000`
            // for hidden or not, `0x80`/`0x40` for shown or not, and `0x200`/`0x100` for a null or
            // present business phone.
            if ((dirtyFlags & 0xcL) != 0) {
                if (userPhoneHidden) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (phoneShown) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (userBusinessPhoneNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Runs only when the business phone was non-null. For example, `" "` trims to empty, so
        // `businessPhoneEmpty` becomes true.
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String userBusinessPhoneTrim = null;
            if (userBusinessPhone != null) {
                userBusinessPhoneTrim = userBusinessPhone.trim();
            }
            if (userBusinessPhoneTrim != null) {
                businessPhoneEmpty = userBusinessPhoneTrim.isEmpty();
            }
        }
        // Fetches the phone number only when it is not hidden (`0x4000` or `0x80`). A hidden
        // number is never read here.
        if ((dirtyFlags & 0x4080L) != 0) {
            if (user != null) {
                userPhoneNo = user.getPhoneNo();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // A visible but null phone number counts the same as a hidden one.
                phoneHideOrNull = (userPhoneNo == null);
            }
        }
        // Hidden phone example: the number is not read, `phoneHideOrNull` becomes true, bit
        // `0x800` is set, so the trim step is skipped and the row ends up `GONE`.
        if ((dirtyFlags & 0xcL) != 0) {
            // the phone number is shown only when it is not hidden
            phoneText = phoneShown ? userPhoneNo : "";
            if (userBusinessPhoneNull) {
                businessPhoneEmpty = true;
            }
            if (userPhoneHidden) {
                phoneHideOrNull = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (businessPhoneEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (phoneHideOrNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // A null or blank business phone hides its text view; otherwise it is `VISIBLE`.
            businessPhoneVisibility = businessPhoneEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            phoneHideOrNull = false;
        }
        // Reached only when the phone is neither hidden nor null. Example: `"  "` trims to empty,
        // so `phoneEmpty` is true and the view is hidden even though `phoneText` holds the spaces.
        if ((dirtyFlags & 0x400L) != 0) {
            if (user != null) {
                userPhoneNo = user.getPhoneNo();
            }
            java.lang.String userPhoneNoTrim = null;
            if (userPhoneNo != null) {
                userPhoneNoTrim = userPhoneNo.trim();
            }
            if (userPhoneNoTrim != null) {
                phoneEmpty = userPhoneNoTrim.isEmpty();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // hidden, missing or blank phone numbers are not shown
            if (phoneHideOrNull) {
                phoneEmpty = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (phoneEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Null user example: `userPhoneNo` stays null, so `phoneHideOrNull` is true,
            // `phoneEmpty` is true, and the phone view is `GONE`.
            phoneVisibility = phoneEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // All text and visibility writes happen together under the user or full mask; null
            // strings are passed through to `TextViewBindingAdapter`.
            TextViewBindingAdapter.setText(this.mboundView2, userStdpostName);
            TextViewBindingAdapter.setText(this.mboundView3, userOrgName);
            TextViewBindingAdapter.setText(this.mboundView5, phoneText);
            this.mboundView5.setVisibility(phoneVisibility);
            this.mboundView7.setVisibility(businessPhoneVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, userBusinessPhone);
            TextViewBindingAdapter.setText(this.mboundView8, userEmail);
            TextViewBindingAdapter.setText(this.mineName, userName);
        }
        // Listeners are attached only on a full invalidate, because they read the event fields at
        // click time and need no rebinding when the events change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView4.setOnClickListener(mCallback17);
            this.mboundView6.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Id 1 comes from the listener on `mboundView4` and id 2 from `mboundView6`. A null event
        // makes the click do nothing, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent callEvent = mCallEvent;
                // callEvent != null
                boolean callEventJavaLangObjectNull = false;



                callEventJavaLangObjectNull = (callEvent) != (null);
                if (callEventJavaLangObjectNull) {




                    callEvent.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callTelPhoneEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent callTelPhoneEvent = mCallTelPhoneEvent;
                // callTelPhoneEvent != null
                boolean callTelPhoneEventJavaLangObjectNull = false;



                callTelPhoneEventJavaLangObjectNull = (callTelPhoneEvent) != (null);
                if (callTelPhoneEventJavaLangObjectNull) {




                    callTelPhoneEvent.click();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
