/*
 * A compound row view that inflates layout_item_arrows_right into itself. At construction it
 * applies the item_right_arrow attributes: left icon, left and right text with their colors and
 * sizes, and the visibility of the icon, the arrow and the bottom decoration. After that, only the
 * right text and the bottom decoration's visibility can be changed, through the public setters.
 */
package com.mivalin.mivalin.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mivalin.mivalin.R;

/**
 * 项右侧箭头 自定义显示来源View
 */

public class ArrowsRightItem extends FrameLayout {
    //左侧图标
    private AppCompatImageView leftIconView;
    //箭头图标
    private AppCompatImageView arrowsView;
    //左侧文字
    private AppCompatTextView leftTextView;
    //右侧文字
    private AppCompatTextView rightTextView;
    //距离底部边距
    private View decorateView;

    public ArrowsRightItem(@NonNull Context context) {
        // A null attribute set means every attribute takes its default below.
        this(context, null);
    }

    public ArrowsRightItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        Resources resources = context.getResources();
        int screenHeight = resources.getDisplayMetrics().heightPixels;
        // getDimension already returns pixels, which is why the sizes are later applied with
        // COMPLEX_UNIT_PX, so they are not scaled a second time.
        float defaultLeftTextSize = resources.getDimension(R.dimen.sp_17);
        float defaultRightTextSize = resources.getDimension(R.dimen.sp_15);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.item_right_arrow);
        // The integer is passed straight to setVisibility, so attribute values must be
        // View.VISIBLE (0), INVISIBLE (4) or GONE (8). When an attribute is absent the view stays
        // visible.
        int showLeftIcon = typedArray.getInt(R.styleable.item_right_arrow_showLeftIcon, View.VISIBLE);
        int showBottom = typedArray.getInt(R.styleable.item_right_arrow_showBottom, View.VISIBLE);
        int showArrows = typedArray.getInt(R.styleable.item_right_arrow_showArrows, View.VISIBLE);
        // An absent icon gives null, which setImageDrawable accepts and shows as no image.
        Drawable leftIcon = typedArray.getDrawable(R.styleable.item_right_arrow_leftIcon);
        String leftText = typedArray.getString(R.styleable.item_right_arrow_leftText);
        int leftTextColor = typedArray.getColor(R.styleable.item_right_arrow_leftTextColor, context.getResources().getColor(android.R.color.black));
        float leftTextSize = typedArray.getDimension(R.styleable.item_right_arrow_leftTextSize, defaultLeftTextSize);
        String rightText = typedArray.getString(R.styleable.item_right_arrow_rightText);
        int rightTextColor = typedArray.getColor(R.styleable.item_right_arrow_rightTextColor, context.getResources().getColor(android.R.color.black));
        float rightTextSize = typedArray.getDimension(R.styleable.item_right_arrow_rightTextSize, defaultRightTextSize);
        // Every attribute is read before recycling, because the TypedArray must not be used
        // afterwards.
        typedArray.recycle();
        //绘制控件
        FrameLayout itemRightArrows = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_item_arrows_right, this, true);
        leftIconView = itemRightArrows.findViewById(R.id.left_icon);
        arrowsView = itemRightArrows.findViewById(R.id.arrows);
        leftTextView = itemRightArrows.findViewById(R.id.left_text);
        rightTextView = itemRightArrows.findViewById(R.id.right_text);
        decorateView = itemRightArrows.findViewById(R.id.decorate_bottom);
        //设置具体值
        leftIconView.setImageDrawable(leftIcon);
        leftIconView.setVisibility(showLeftIcon);
        decorateView.setVisibility(showBottom);
        arrowsView.setVisibility(showArrows);
        leftTextView.setText(leftText);
        leftTextView.setTextColor(leftTextColor);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        rightTextView.setText(rightText);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
    }

    /**
     * 设置右边显示信息
     */
    public void setRightText(CharSequence charSequence){
        // Replaces whatever right text came from the XML attribute.
        rightTextView.setText(charSequence);
    }

    /**
     * 设置边距是否显示
     */
    public void setVisibilityDecorate(int visibility){
        // Takes a View visibility constant, as the showBottom attribute does.
        decorateView.setVisibility(visibility);
    }
}
