/*
 * Provides a freehand drawing surface: touch events build a smoothed stroke in currentPath, and
 * each finished stroke is stamped onto an off-screen bitmap sized to the view. onTouch sends down,
 * move and up events to startStroke, extendStroke and endStroke, and calls invalidate after each
 * one so that onDraw repaints the bitmap and then every path in paths with drawPaint. The live
 * stroke, the committed strokes and the eraser all share drawPaint, so colour, width and erase
 * changes apply to whatever is drawn next. drawCanvas only exists once onSizeChanged has run, and
 * ACTION_DOWN and endStroke draw into it.
 */
package com.lornetro.arabic_abc_world;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DrawingView extends View implements View.OnTouchListener {

	private Bitmap bitmap;
	private Canvas drawCanvas;
	public Paint bitmapPaint;
	public Paint drawPaint;
	private float lastTouchX,lastTouchY,lastBrushSize,brushSize;
	float touchX;
	float touchY;
	private boolean erasing=false;
	private int paintColor = 0xFF660000;
	private ArrayList<Path> undonePaths = new ArrayList<Path>();
	/**
	 * Holds currentPath. endStroke resets that same object and appends it again, so every entry
	 * refers to the one Path, and onDraw shows the stroke in progress over the bitmap.
	 */
	private ArrayList<Path> paths = new ArrayList<Path>();
	private Runnable lineDrawTask = new LineDrawRunnable(this);
	Path currentPath;
	Handler handler = new Handler();

	//Getter/Setter for the drawpaint
	public Paint getDrawPaint() {
		return drawPaint;
	}
	public void setDrawPaint(Paint paint) {
		drawPaint = paint;
	}
	public float getLastBrushSize() {
		return lastBrushSize;
	}
	public void setLastBrushSize(float lastSize){
		lastBrushSize = lastSize;
	}
	public int getPaintColor() {
		return paintColor;
	}
	public void setPaintColor(int color) {
		paintColor = color;
	}

    /**
     * Layout inflation calls this two-argument constructor when the view is declared in XML.
     */
    public DrawingView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void startStroke(float x, float y) {
		currentPath.moveTo(x, y);
		lastTouchX = x;
		lastTouchY = y;
	}

    private void init(){
		currentPath = new Path();
        setDrawPaint(new Paint());
        // The starting width comes from an integer resource and is used as raw pixels, whereas
        // setBrushSize converts its argument from dp.
        brushSize = getResources().getInteger(R.integer.medium_size);
        lastBrushSize = brushSize;
        setOnTouchListener(this);

		getDrawPaint().setColor(getPaintColor());
		getDrawPaint().setAntiAlias(true);
		getDrawPaint().setStrokeWidth(brushSize);
		getDrawPaint().setStyle(Paint.Style.STROKE);
		getDrawPaint().setStrokeJoin(Paint.Join.ROUND);
		getDrawPaint().setStrokeCap(Paint.Cap.ROUND);
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		// Registering currentPath here is what lets onDraw show a stroke before it is committed to
		// the bitmap.
		paths.add(currentPath);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Each size change replaces the old bitmap with a new blank ARGB one, so earlier strokes
		// are not carried over to the new size.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(bitmap);
	}

    @Override
	    protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
		for (Path p : paths) {
			canvas.drawPath(p, getDrawPaint());
		}
	}

    @Override
    public boolean onTouch(View view, MotionEvent event){
        float touchX = event.getX();
		float touchY = event.getY();
		switch (event.getAction())
        {

		case MotionEvent.ACTION_DOWN:
				// The dot goes straight onto the bitmap, so a tap with no movement still leaves a
				// mark.
				drawCanvas.drawPoint(touchX, touchY, drawPaint);
				startStroke(touchX, touchY);
				invalidate();
				break;
		case MotionEvent.ACTION_MOVE:
				extendStroke(touchX, touchY);
				invalidate();
				break;
		case MotionEvent.ACTION_UP:
			endStroke();
			invalidate();
			break;
		}
		return true;
    }

    private void extendStroke(float x, float y) {
		float dx = Math.abs(x - lastTouchX);
		float dy = Math.abs(y - lastTouchY);
		if (dx >= 0.0 || dy >= 0.0) {
			// Curves to the midpoint of the last and new touch, with the last touch as the control
			// point. For example, last (10,10) and new (20,30) give control (10,10) and end
			// (15,20), which rounds the corners between samples.
			currentPath.quadTo(lastTouchX, lastTouchY, (x + lastTouchX) / 2,(y + lastTouchY) / 2);
			lastTouchX = x;
			lastTouchY = y;
		}
	}

	// Commits the finished stroke to the bitmap canvas
	private void endStroke() {
		// The closing line reaches the last touch that the quad segments stopped short of. After
		// the draw, reset empties the path so it can serve the next stroke.
		currentPath.lineTo(lastTouchX, lastTouchY);
		drawCanvas.drawPath(currentPath, getDrawPaint());
		currentPath.reset();
		paths.add(currentPath);
	}

	public void setBrushSize(float newSize){
		// Example: newSize 10 on a screen of density 2 gives a 20 px stroke. The change only
		// affects strokes drawn afterwards.
		brushSize=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				    newSize, getResources().getDisplayMetrics());
		getDrawPaint().setStrokeWidth(brushSize);
	}

	public void setErase(boolean isErase){
		this.erasing = isErase;
		// Erasing paints white rather than clearing pixels. Turning it off restores paintColor.
		if(erasing){
			getDrawPaint().setColor(Color.WHITE);
		}else{
			getDrawPaint().setColor(getPaintColor());
		}
	}

	//Start new drawings
	public void clearCanvas(){
		// CLEAR mode sets every bitmap pixel to transparent. currentPath is left as it is.
		drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		invalidate();
	}

    public void setColor(String newColor){
        invalidate();
        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on an
        // unknown string. The new colour also replaces the eraser's white, although the erasing
        // flag stays set.
        setPaintColor(Color.parseColor(newColor));
        getDrawPaint().setColor(getPaintColor());
    }

}
