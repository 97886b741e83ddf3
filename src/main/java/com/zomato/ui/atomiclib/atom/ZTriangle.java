/*
 * Draws a triangle that fills the view's bounds, with its apex at the middle of the edge named by
 * direction. Its fill colour, border colour and direction can come from XML or setters. Each
 * constructor builds the two paints last. On every draw, onDraw recomputes three corners from the
 * current width, height and direction, fills the path between them, then strokes a border path
 * through the same corners.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.AtomStyleable;

/**
 * Sushi triangle component
 */
public class ZTriangle extends View{

    public Paint fillPaint;
    public Paint strokePaint;

    /**
     * Each constant carries the code used for the XML direction value; mappingOf returns it, and
     * the attribute constructor maps codes back with a switch.
     */
    public enum Direction {NORTH(0), EAST(1), SOUTH(2), WEST(3);

        private int maping;

        Direction(int maping){
            this.maping = maping;
        }

        public static int mappingOf(Direction direction) {
            return direction.maping;
        }
    }
    public Direction direction = Direction.SOUTH;
    /**
     * Field initialisers run after the View super constructor, so getContext is already usable
     * here; the attribute constructor may then override this default.
     */
    public int color = getContext().getResources().getColor(R.color.sushi_black);
    /**
     * 0 is fully transparent, so no border shows until setBorderColor is given a visible colour.
     */
    public int borderColor = 0;

    public ZTriangle(Context context){
        super(context);
        initPaints();
    }

    public ZTriangle(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AtomStyleable.attrsTriangle);
        // When the attribute is absent the code defaults to SOUTH's value, 2; below, 0 to 3 map to
        // their constants and any other value, such as 7, falls back to SOUTH.
        int direction = typedArray.getInt(1, Direction.mappingOf(this.direction));
        color = typedArray.getColor(0, color);

        switch (direction){
            case 0:
                this.direction = Direction.NORTH;
                break;
            case 1:
                this.direction = Direction.EAST;
                break;
            case 2:
                this.direction = Direction.SOUTH;
                break;
            case 3:
                this.direction = Direction.WEST;
                break;
            default:
                this.direction = Direction.SOUTH;
                break;
        }
        typedArray.recycle();
        initPaints();
    }

    /**
     * Must run before onDraw or any setter, because they use both paints; each constructor calls
     * it last, after the colour is settled.
     */
    public final void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(borderColor);
        strokePaint.setStrokeWidth(getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico));
    }

    /**
     * Example for SOUTH in a 40 by 20 view: origin is (0,0), topRight is (40,0) and bottomRight is
     * (20,20), which gives a triangle pointing down. Corners are recomputed on each draw, so a
     * resize or direction change needs no other bookkeeping.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Point origin = computeOrigin(direction);
        Point topRight = computeTopRight(direction);
        Point bottomRight = computeBottomRight(direction);
        Path trianglePath = new Path();
        trianglePath.moveTo(origin.x, origin.y);
        trianglePath.lineTo(topRight.x, topRight.y);
        trianglePath.lineTo(bottomRight.x, bottomRight.y);
        // Filling treats the open path as closed, so no close call is needed for the fill.
        canvas.drawPath(trianglePath, fillPaint);

        // the border is traced through the same corners in reverse order
        Path borderPath = new Path();
        borderPath.moveTo(origin.x, origin.y);
        borderPath.lineTo(bottomRight.x, bottomRight.y);
        borderPath.lineTo(topRight.x, topRight.y);
        canvas.drawPath(borderPath, strokePaint);
    }

    /**
     * Each corner starts at (0,0) and the per-direction overload moves it; a direction with no
     * branch leaves it there.
     */
    private Point computeOrigin(Direction direction){
        Point point = new Point();
        point.x = 0;
        point.y = 0;
        computeOrigin(direction, point);
        return point;
    }

    private Point computeTopRight(Direction direction){
        Point point = new Point();
        point.x = 0;
        point.y = 0;
        computeTopRight(direction, point);
        return point;
    }

    private Point computeBottomRight(Direction direction){
        Point point = new Point();
        point.x = 0;
        point.y = 0;
        computeBottomRight(direction, point);
        return point;
    }

    /**
     * SOUTH has no branch and keeps the top-left corner (0,0). NORTH gives the bottom-left corner.
     * EAST and WEST give mid-height on the right or left edge, with height/2 rounding down, so a
     * height of 21 gives 10.
     */
    private void computeOrigin(Direction direction, Point point){
        int width = getWidth();
        int height = getHeight();
        if(direction.equals(Direction.NORTH)) {
            point.y = point.y + height;
        } else if(direction.equals(Direction.EAST)) {
            point.x = width;
            point.y = height / 2;
        } else if(direction.equals(Direction.WEST)) {
            point.x = 0;
            point.y = height / 2;
        }
    }

    /**
     * For NORTH and SOUTH this is the apex at mid-width on the top or bottom edge. For EAST and
     * WEST it is the bottom corner on the left or right edge.
     */
    private void computeBottomRight(Direction direction, Point point){
        int width = getWidth();
        int height = getHeight();
        if(direction.equals(Direction.NORTH)) {
            point.x = point.x + width / 2;
            point.y = 0;
        } else if(direction.equals(Direction.SOUTH)) {
            point.x = point.x + width / 2;
            point.y = point.y + height;
        } else if(direction.equals(Direction.EAST)) {
            point.x = 0;
            point.y = height;
        } else if(direction.equals(Direction.WEST)) {
            point.x = width;
            point.y = height;
        }
    }

    /**
     * Gives the base corner paired with origin: bottom-right for NORTH, top-right for SOUTH and
     * WEST, and top-left for EAST.
     */
    private void computeTopRight(Direction direction, Point point){
        int width = getWidth();
        int height = getHeight();
        if(direction.equals(Direction.NORTH)) {
            point.x = point.x + width;
            point.y = point.y + height;
        } else if(direction.equals(Direction.SOUTH)) {
            point.x = point.x + width;
            point.y = point.y;
        } else if(direction.equals(Direction.EAST)) {
            point.x = 0;
            point.y = 0;
        } else if(direction.equals(Direction.WEST)) {
            point.x = width;
            point.y = 0;
        }
    }

    /**
     * Updates the paint directly and invalidates, so the next onDraw uses the new colour.
     */
    public void setBorderColor(int borderColor){
        this.borderColor = borderColor;
        strokePaint.setColor(borderColor);
        invalidate();
    }

    public void setColor(int color){
        this.color = color;
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * Only invalidates, since onDraw recomputes the corners from direction; the value must not be
     * null, because the corner helpers call equals on it.
     */
    public void setDirection(Direction direction){
        this.direction = direction;
        invalidate();
    }
}
