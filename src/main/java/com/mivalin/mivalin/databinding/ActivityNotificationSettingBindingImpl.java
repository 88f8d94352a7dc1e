/*
 * Binds the notification settings layout: two image views reflect the view model's isSound and
 * isVibrate ObservableBoolean fields and forward taps to the sound and vibrate events. Setters and
 * onFieldChange set bits in mDirtyFlags under the lock. executeBindings takes and clears those
 * bits, then updates only the matching views. Taps come back through _internalCallbackOnClick,
 * keyed by source id.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.generated.callback.OnClickListener;

public class ActivityNotificationSettingBindingImpl extends ActivityNotificationSettingBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout is found through binding tags, so no id map is needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ActivityNotificationSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views: the root LinearLayout in slot 0 and the two image views in slots 1 and
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched fields: isSound uses slot 0 and isVibrate uses slot 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings (0x33, 0x31, 0x32,
                // 0x20) includes it.
                mDirtyFlags = 0x20L;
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
        // Id 38 is the same id the mine-info binding uses for its viewModel variable. Each binding
        // casts it to its own view model type.
        if (26 == variableId) {
            setSoundEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (28 == variableId) {
            setVibrateEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.NotificationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent SoundEvent) {
        this.mSoundEvent = SoundEvent;
        synchronized(this) {
            // No mask in executeBindings tests 0x4 or 0x8, so a new event does no view work. The
            // tap handler reads the field when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setVibrateEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent VibrateEvent) {
        this.mVibrateEvent = VibrateEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.NotificationSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of 0x33, 0x31 and 0x32, so both booleans are reread and both
            // listeners are moved to the new fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isSound and slot 1 is isVibrate, as given to updateRegistration. Any other
        // slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSound((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsVibrate((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSound(android.databinding.ObservableBoolean ViewModelIsSound, int fieldId) {
        // Only fieldId 0, which ObservableBoolean reports on a set, marks the flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVibrate(android.databinding.ObservableBoolean ViewModelIsVibrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock, so a change that arrives while views update sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // viewModel.isSound
        android.databinding.ObservableBoolean viewModelIsSound = null;
        // soundEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent soundEvent = mSoundEvent;
        // viewModel.isSound.get()
        boolean viewModelIsSoundGet = false;
        // vibrateEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent vibrateEvent = mVibrateEvent;
        // viewModel.isVibrate
        android.databinding.ObservableBoolean viewModelIsVibrate = null;
        // viewModel
        com.mivalin.mivalin.viewmodel.NotificationSettingViewModel viewModel = mViewModel;
        // viewModel.isVibrate.get()
        boolean viewModelIsVibrateGet = false;

        // For example, after isVibrate changes only 0x2 is set: 0x2 & 0x31 is zero, so sound is
        // skipped, while 0x2 & 0x32 is nonzero, so only mboundView2 is updated.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSound
                        viewModelIsSound = viewModel.isSound();
                    }
                    // Passing null when there is no view model drops the slot 0 listener left from
                    // an earlier one.
                    updateRegistration(0, viewModelIsSound);


                    if (viewModelIsSound != null) {
                        // read viewModel.isSound.get()
                        viewModelIsSoundGet = viewModelIsSound.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVibrate
                        viewModelIsVibrate = viewModel.isVibrate();
                    }
                    updateRegistration(1, viewModelIsVibrate);


                    if (viewModelIsVibrate != null) {
                        // read viewModel.isVibrate.get()
                        viewModelIsVibrateGet = viewModelIsVibrate.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The flag stays false when the view model or its isSound field is null.
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView1, viewModelIsSoundGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners depend on no variable, so they are attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView2, viewModelIsVibrateGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // vibrateEvent != null
        boolean vibrateEventJavaLangObjectNull = false;
        // soundEvent != null
        boolean soundEventJavaLangObjectNull_ = false;
        // soundEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent soundEvent = mSoundEvent;
        // vibrateEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent vibrateEvent = mVibrateEvent;

        // A null event makes the matching tap do nothing.
        switch(sourceId) {
            case 1: {

                soundEventJavaLangObjectNull_ = (soundEvent) != (null);
                if (soundEventJavaLangObjectNull_) {


                    soundEvent.click();
                }
                break;
            }
            case 2: {

                vibrateEventJavaLangObjectNull = (vibrateEvent) != (null);
                if (vibrateEventJavaLangObjectNull) {
                    vibrateEvent.click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSound
        flag 1 (0x2L): viewModel.isVibrate
        flag 2 (0x4L): soundEvent
        flag 3 (0x8L): vibrateEvent
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
