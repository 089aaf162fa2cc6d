/*
 * Custom View that draws a filled red right triangle over the right half of its width.
 */
package com.elsaria.sangeethacare.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Silences the lint warning about creating a Path and a Paint inside onDraw, which runs on every
 * redraw.
 */
@SuppressLint("DrawAllocation")
public class TriangleShapeView extends View {

    public TriangleShapeView(Context context) {
        super(context);
    }

    public TriangleShapeView(Context context , AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Half the width is both the triangle's left x and its height. For example, a width of 200
        // gives 100, so the path runs from (100,0) to (200,0) to (200,100) and back, with the
        // right angle at the top-right corner. The view's own height is not read, so a view
        // shorter than half its width clips the triangle.
        int height=getWidth()/2;
        Path path = new Path();

        path.moveTo(height, 0);
        path.lineTo(height*2, 0);
        path.lineTo(height*2,height);
        path.lineTo(height, 0);

        path.close();

        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawPath(path, paint);
    }
}
