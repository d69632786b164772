/*
 * A RelativeLayout that lays out its children as a square sized by the width it is given.
 */
package com.bramerel.background.remover.eraser.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        // The width spec is passed for both dimensions. For a 300 by 500 space, the children are
        // measured at 300 by 300, and that becomes the final size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
