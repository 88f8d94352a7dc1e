// Stand-in for com.mylhyl.superdialog.SuperDialog (SuperDialog, not on Maven Central): its Builder shows a
// platform AlertDialog with a title, a message or a list of items, and positive/negative buttons. Text colours
// and sizes are applied as spans.
package com.mylhyl.superdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * Builder gathers a title, message or item list and two buttons, then shows them through the
 * platform AlertDialog. Colours and text sizes become spans on the text, and item rows are plain
 * centred TextViews; the library draws its own styled dialog views instead. Each tap goes to the
 * matching listener, with the button's View or the item's position counted from 0.
 */
public final class SuperDialog {

    /** Told which item, counted from 0, was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnClickPositiveListener {
        void onClick(View v);
    }

    public interface OnClickNegativeListener {
        void onClick(View v);
    }

    private SuperDialog() {
    }

    public static class Builder {
        /** Marks a colour, size or height the caller left to the platform's default. */
        private static final int UNSET = 0;

        private final Activity mActivity;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private List<String> mItems;
        private int mItemColor = UNSET;
        private int mItemSize = UNSET;
        private OnItemClickListener mItemListener;
        private CharSequence mPositiveText;
        private OnClickPositiveListener mPositiveListener;
        private CharSequence mNegativeText;
        private int mNegativeHeight = UNSET;
        private OnClickNegativeListener mNegativeListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /** textSize in pixels. */
        public Builder setTitle(String title, int textColor, int textSize) {
            mTitle = styled(title, textColor, textSize);
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setItems(List<String> items, OnItemClickListener listener) {
            mItems = items;
            mItemListener = listener;
            return this;
        }

        /** textSize in pixels. */
        public Builder setItems(String[] items, int textColor, int textSize, OnItemClickListener listener) {
            mItems = Arrays.asList(items);
            mItemColor = textColor;
            mItemSize = textSize;
            mItemListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickPositiveListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickNegativeListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /** textSize and height in pixels; a height of 0 or less keeps the button's own. */
        public Builder setNegativeButton(String text, int textColor, int textSize, int height, OnClickNegativeListener listener) {
            mNegativeText = styled(text, textColor, textSize);
            mNegativeHeight = height;
            mNegativeListener = listener;
            return this;
        }

        /** Makes and shows the dialog. */
        public AlertDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            if (mTitle != null) {
                builder.setTitle(mTitle);
            }
            if (mMessage != null) {
                builder.setMessage(mMessage);
            }
            if (mItems != null) {
                builder.setAdapter(new ArrayAdapter<String>(mActivity, 0, mItems) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView view = convertView instanceof TextView ? (TextView) convertView : itemView();
                        view.setText(getItem(position));
                        return view;
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mItemListener != null) {
                            mItemListener.onItemClick(which);
                        }
                    }
                });
            }
            if (mPositiveText != null) {
                builder.setPositiveButton(mPositiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mPositiveListener != null) {
                            mPositiveListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                });
            }
            if (mNegativeText != null) {
                builder.setNegativeButton(mNegativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mNegativeListener != null) {
                            mNegativeListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                });
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (negative != null && mNegativeHeight > 0) {
                negative.setMinimumHeight(mNegativeHeight);
                negative.setMinHeight(mNegativeHeight);
            }
            return dialog;
        }

        private TextView itemView() {
            TextView view = new TextView(mActivity);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    mActivity.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            if (mItemColor != UNSET) {
                view.setTextColor(mItemColor);
            }
            if (mItemSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mItemSize);
            } else {
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            return view;
        }

        private static CharSequence styled(String text, int textColor, int textSize) {
            if (text == null) {
                return null;
            }
            SpannableString styled = new SpannableString(text);
            styled.setSpan(new ForegroundColorSpan(textColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (textSize > 0) {
                styled.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return styled;
        }
    }
}
