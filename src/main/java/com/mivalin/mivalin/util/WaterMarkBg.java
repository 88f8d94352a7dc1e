package com.mivalin.mivalin.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * 实现多倾斜文字水印效果
 */

public class WaterMarkBg extends Drawable {

    private Paint paint =new Paint();
    private List<String> labels;
    private int angle;
    private int fontSize;
    private int verticalSpace = 200;//水印纵向间距
    private Context context;
    


    /**
     * Labels must be non-empty, because draw measures labels.get(0). The angle is in degrees and
     * the font size is in sp.
     */
    public WaterMarkBg(Context context, List<String> lables,int angle,int fontSize) {
        this.labels = lables;
        this.context = context;
        this.angle = angle;
        this.fontSize = fontSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // Right and bottom are used as width and height, which holds when the bounds start at (0,
        // 0).
        int width = this.getBounds().right;
        int height = this.getBounds().bottom;
        // A translucent gray with alpha 0x40, so the watermark stays faint over content.
        paint.setColor(Color.parseColor("#40AEAEAE"));
        paint.setAntiAlias(true);
        paint.setTextSize(sp2px(context,fontSize));
        // save/restore limit the rotation to this drawing, so the canvas is left as it was found.
        canvas.save();
        canvas.rotate(angle);
        //每一行文字的宽度
        float textWidth = paint.measureText(labels.get(0));
        //行间额外间距
        int rowSpace = height / 10;
        //当前行号，奇数行错开
        int row = 0;
        // Row step is verticalSpace + height/10. For height 1000: rowSpace = 100 and step = 300,
        // giving rows at y = 100, 400, 700, 1000, 1300 (up to 1500).
        for (int positionY = rowSpace; positionY <= height * 1.5; positionY += verticalSpace + rowSpace) {
            // Odd rows start 0.3 text widths further right, so the columns are staggered. For
            // textWidth 200: even rows start at -width/2 and odd rows 60 px later.
            float positionX = -width * 0.5F + row % 2 * textWidth * 0.3F;
            while (positionX <width) {
                int offset = 0;
                for (String label : labels) {
                    canvas.drawText(label, positionX, positionY + offset, paint);
                    offset += 50;
                }
                // The horizontal step is 2.5 text widths, which leaves 1.5 widths of gap between
                // blocks.
                positionX = (float) (positionX + textWidth * 2.5);
            }
            row++;
        }
        canvas.restore();
    }

    /**
     * Rounds to the nearest pixel. For example, 14 sp at scaledDensity 3.0 gives 42.0 + 0.5,
     * truncated to 42.
     */
    public int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * Alpha is ignored; the transparency comes only from the fixed paint color.
     */
    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
