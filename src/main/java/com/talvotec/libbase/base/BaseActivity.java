/*
 * Base screen that hosts a subclass's data-binding layout inside a shared frame of title bar,
 * content layer and empty-page layer. onCreate sets the frame layout, looks up its views, applies
 * status-bar handling from statausTopPadding and getStatausBarColor, inflates the subclass layout
 * into the content layer, creates the RxPermissions helper, makes the back button finish the
 * screen, and only then calls init. The title-bar, empty-page and permission helpers use views or
 * objects assigned in onCreate, so they cannot be called before it. As an INetworkLifecycleOwner
 * it also gives a converter that disposes streams at ON_DESTROY.
 */
package com.talvotec.libbase.base;

import android.arch.lifecycle.Lifecycle;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.talvotec.libbase.R;
import com.talvotec.libbase.network.INetworkLifecycleOwner;
import com.talvotec.libbase.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Activity 的基类：标题栏 + 内容层 + 空页面层。子类的 dataBinding 布局被添加到内容层中，
 * 子类重写 init 替代 onCreate 实现业务代码。
 */
public abstract class BaseActivity extends AppCompatActivity implements INetworkLifecycleOwner {

    /**
     * Set in onCreate from inflaterDataBinding; null before that, which is why getDataBinding must
     * not run earlier.
     */
    protected ViewDataBinding dataBinding;

    /**
     * Created in onCreate; checkAndRequestPermission depends on it.
     */
    private RxPermissions rxPermissions;

    private View titleLayout;

    private AppCompatTextView backView;

    private AppCompatTextView titleView;

    private AppCompatTextView rightText;

    private AppCompatImageView rightIcon;

    private FrameLayout contentLayout;

    private FrameLayout noneLayout;

    private AppCompatTextView noneContent;

    /**
     * Subclasses inflate their binding here; onCreate calls it once, with the content layer as
     * container and isAttach false.
     */
    public abstract ViewDataBinding inflaterDataBinding(LayoutInflater inflater, ViewGroup container, boolean isAttach);

    /**
     * 子类重写该方法替代 onCreate，此时 dataBinding 与标题栏都已可用
     */
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The view models are made with the screen that asks for them, so a recreated screen
        // makes its own instead of taking those of the destroyed one.
        getViewModelStore().clear();
        super.onCreate(savedInstanceState);
        // The shared frame must be set before the findViewById calls below, which all look inside
        // it.
        setContentView(R.layout.activity_base);
        titleLayout = findViewById(R.id.base_title_layout);
        backView = findViewById(R.id.base_title_back);
        titleView = findViewById(R.id.base_title_text);
        rightText = findViewById(R.id.base_title_right_text);
        rightIcon = findViewById(R.id.base_title_right_icon);
        contentLayout = findViewById(R.id.base_content_layout);
        noneLayout = findViewById(R.id.base_none_layout);
        noneContent = findViewById(R.id.base_none_content);

        // With the status bar padding the bar takes getStatausBarColor(); without it the content
        // is drawn under a transparent status bar.
        Window window = getWindow();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the window draw behind the status bar; whether
        // content then starts below it is decided by fitsSystemWindows on the root.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(statausTopPadding() ? getStatausBarColor() : Color.TRANSPARENT);
        findViewById(R.id.base_root).setFitsSystemWindows(statausTopPadding());

        // Some subclasses ignore isAttach, so the root is always added here.
        dataBinding = inflaterDataBinding(getLayoutInflater(), contentLayout, false);
        contentLayout.addView(dataBinding.getRoot());
        // Built with this activity during onCreate.
        rxPermissions = new RxPermissions(this);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default back action; onClickBack replaces this listener.
                finish();
            }
        });
        // Called last, so init sees dataBinding, the title bar views and rxPermissions all ready.
        init(savedInstanceState);
    }

    /**
     * 获取 dataBinding，该方法不能在 onCreate 之前使用
     */
    public <T extends ViewDataBinding> T getDataBinding() {
        // Unchecked cast: the type the caller picks must be the binding class inflaterDataBinding
        // returned, or a ClassCastException follows at the call site.
        return (T) dataBinding;
    }

    @NonNull
    @Override
    public <T> AutoDisposeConverter<T> bindLifecycle() {
        // Streams converted with this end when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @NonNull
    @Override
    public FragmentActivity getOwnerActivity() {
        return this;
    }

    /**
     * 内容是否在状态栏下方开始
     */
    public boolean statausTopPadding() {
        // Returning false makes the root not fit system windows and sets a transparent status bar,
        // so the layout starts at the very top of the screen.
        return true;
    }

    @ColorInt
    public int getStatausBarColor() {
        return ContextCompat.getColor(this, R.color.libbase_title_bar_bg);
    }

    public void setHeadTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setHeadTitle(String title) {
        titleView.setText(title);
    }

    public void setBackText(@StringRes int resId) {
        backView.setText(resId);
    }

    public void setBackText(String text) {
        backView.setText(text);
    }

    public void setBackIcon(@DrawableRes int resId) {
        backView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setBackIcon(Drawable drawable) {
        backView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public View getBackView() {
        return backView;
    }

    public void visibilityTitleBack(int visibility) {
        backView.setVisibility(visibility);
    }

    /**
     * 返回键先执行 block，再关闭页面
     */
    public void onClickBack(final Function0<Unit> block) {
        // Replaces the default listener; block runs before finish, so it still sees the activity
        // alive.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                block.invoke();
                finish();
            }
        });
    }

    public void setRightText(@StringRes int resId) {
        rightText.setText(resId);
    }

    public void visibilityRightText(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void onClickRightText(final Function0<Unit> block) {
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                block.invoke();
            }
        });
    }

    public void setRightIconResource(@DrawableRes int resId) {
        rightIcon.setImageResource(resId);
    }

    public void visibilityRightIcon(int visibility) {
        rightIcon.setVisibility(visibility);
    }

    public void onClickRightIcon(final Function0<Unit> block) {
        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                block.invoke();
            }
        });
    }

    public void setActionBarBackground(@ColorInt int color) {
        titleLayout.setBackgroundColor(color);
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    /**
     * Detaches the title bar from its parent; the parent check makes a second call do nothing.
     */
    public void removeTitleLayout() {
        if (titleLayout.getParent() != null) {
            ((ViewGroup) titleLayout.getParent()).removeView(titleLayout);
        }
    }

    public void setNoneContent(@StringRes int resId) {
        noneContent.setText(resId);
    }

    /**
     * Only makes the empty layer visible; the content layer's visibility is not changed here.
     */
    public void showNoneLayout() {
        noneLayout.setVisibility(View.VISIBLE);
    }

    public void hideNoneLayout() {
        // Shows the content layer too, so it is visible again even if a caller hid it.
        contentLayout.setVisibility(View.VISIBLE);
        noneLayout.setVisibility(View.GONE);
    }

    /**
     * 点击空页面时先执行 event，再显示内容层
     */
    public void onClickNone(final Function1<View, Unit> event) {
        // The listener is on the text view, not the whole empty layer; after event runs, the empty
        // layer is hidden and content shown.
        noneContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event.invoke(v);
                hideNoneLayout();
            }
        });
    }

    public void showToast(@StringRes int content) {
        ToastUtils.Companion.showToast(content);
    }

    public void showToast(String content) {
        ToastUtils.Companion.showToast(content);
    }

    /**
     * 权限检查，全部授予时执行 granted，否则执行 repulse
     */
    public void checkAndRequestPermission(String[] permissions,
                                          @Nullable final Function0<Unit> granted,
                                          @Nullable final Function0<Unit> repulse) {
        // request emits one Boolean that is true only when every permission in the array is
        // granted; both callbacks are optional and a null one is skipped.
        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isGranted) {
                if (isGranted) {
                    if (granted != null) {
                        granted.invoke();
                    }
                } else if (repulse != null) {
                    repulse.invoke();
                }
            }
        });
    }
}
