/*
 * Draws a 270-degree gauge for a value on a 0–100 scale, with tick labels, a title, a progress arc
 * and a pointer, and animates it to new values. The constructors read styled attributes and build
 * the paints. onMeasure sizes the view from the dial radius, then rebuilds the radius and both arc
 * rectangles from the measured size. onDraw runs five helpers in a fixed order on one shared
 * canvas transform, and the later helpers rely on the translation, rotation and paint colour left
 * by earlier ones. currentValue is the shared state: setNum sets it directly, the two animator
 * methods step it, and each step invalidates the view so it is redrawn at the new angle.
 */
package com.pridalix.pptysq.Utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pridalix.pptysq.R;

public class ClockView2 extends View {
    private static final int DEFAULT_RADIUS_DIAL = 138;
    private static final int DEFAULT_STROKE_WIDTH = 15;
    private static final int DEFAULT_TEXT_SIZE_DIAL = 11;
    private static final int DEAFAULT_TITLE_SIZE = 16;
    private static final int DEFAULT_VALUE_SIZE = 28;
    private static final int DEFAULT_ANIM_PLAY_TIME = 2000;

    private static final int DEFAULT_COLOR_LOWER = Color.parseColor("#49A1EA");
    private static final int DEFAULT_COLOR_MIDDLE = Color.parseColor("#49A1EA");
    private static final int DEFAULT_COLOR_HIGH = Color.parseColor("#49A1EA");
    private static final int DEAFAULT_COLOR_TITLE = Color.parseColor("#121212");

    private Paint arcPaint;
    /**
     * Thin stroke of a fixed 4 px for the outer ring drawn on mRect_2, kept separate from the
     * dial-width arcPaint.
     */
    private Paint arcPaint_2;
    private RectF mRect;
    /**
     * Outer rectangle, 20 px larger on every side than the stroke-centred radius; it is centred on
     * the origin because drawing happens after the canvas is moved to the dial centre.
     */
    private RectF mRect_2;
    private Paint pointerPaint;

    private Paint titlePaint;

    private int colorDialLower;
    private int colorDialMiddle;
    private int colorDialHigh;

    private int textSizeDial;
    private int valueTextSize;
    private int strokeWidthDial;
    private int radiusDial;
    private String titleDial;
    private int titleDialSize;
    private int titleDialColor;

    private Path pointerPath;

    private int animPlayTime;

    /**
     * Radius of the stroke centreline: radiusDial minus half the stroke width, so a stroke drawn
     * at this radius stays within radiusDial.
     */
    private int mRealRadius;

    /**
     * Captured once, after pointerPaint gets its text size; drawPointerText uses it to centre
     * labels vertically, so it would be stale if that text size changed later.
     */
    private Paint.FontMetrics fontMetrics;


    /**
     * Dial value on a 0–100 scale; each unit is 2.7 degrees, so 100 maps to the full 270-degree
     * sweep.
     */
    private float currentValue;

    public ClockView2(Context context) {
        this(context, null);
    }

    public ClockView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaint, because the paints take their stroke width and
     * text size from them.
     */
    public ClockView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Each attribute falls back to its default constant when absent; the int casts truncate
        // dimensions to whole pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        colorDialLower = typedArray.getColor(R.styleable.ClockView_colorDialLower, DEFAULT_COLOR_LOWER);
        colorDialMiddle = typedArray.getColor(R.styleable.ClockView_colorDialMiddle, DEFAULT_COLOR_MIDDLE);
        colorDialHigh = typedArray.getColor(R.styleable.ClockView_colorDialHigh, DEFAULT_COLOR_HIGH);

        textSizeDial = (int) typedArray.getDimension(R.styleable.ClockView_textSizeDial, sp2px(DEFAULT_TEXT_SIZE_DIAL));
        strokeWidthDial = (int) typedArray.getDimension(R.styleable.ClockView_strokeWidthDial, dp2px(DEFAULT_STROKE_WIDTH));
        radiusDial = (int) typedArray.getDimension(R.styleable.ClockView_radiusDial, dp2px(DEFAULT_RADIUS_DIAL));
        titleDial = typedArray.getString(R.styleable.ClockView_titleDial);
        // A missing title becomes empty, so drawTitleDial can pass it straight to drawText.
        if (titleDial == null) {
            titleDial = "";
        }
        titleDialSize = (int) typedArray.getDimension(R.styleable.ClockView_titleDialSize, dp2px(DEAFAULT_TITLE_SIZE));
        titleDialColor = typedArray.getColor(R.styleable.ClockView_titleColorDial, DEAFAULT_COLOR_TITLE);
        valueTextSize = (int) typedArray.getDimension(R.styleable.ClockView_textSizeValue, dp2px(DEFAULT_VALUE_SIZE));
        animPlayTime = typedArray.getInt(R.styleable.ClockView_animPlayTime, DEFAULT_ANIM_PLAY_TIME);
        typedArray.recycle();
    }

    private void initPaint() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidthDial);

        arcPaint_2 = new Paint();
        arcPaint_2.setAntiAlias(true);
        arcPaint_2.setStyle(Paint.Style.STROKE);
        arcPaint_2.setStrokeWidth(4);

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setTextSize(textSizeDial);
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        fontMetrics = pointerPaint.getFontMetrics();

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true);
        pointerPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        if (widthMode != MeasureSpec.EXACTLY) {
            //非精确模式时按表盘直径加内边距计算，AT_MOST时不超过给定大小
            width = radiusDial * 2 + getPaddingLeft() + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthVal);
            }
        } else {
            width = widthVal;
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            //非精确模式时按表盘直径加内边距计算，AT_MOST时不超过给定大小
            height = radiusDial * 2 + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightVal);
            }
        } else {
            height = heightVal;
        }
        // The values below are recomputed from the stored measurement, so the radius from XML only
        // drives the wrap-content size; afterwards radiusDial is half the smaller content side,
        // e.g. 150 for 300 by 400 px with no padding.
        setMeasuredDimension(width, height);
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        radiusDial = Math.min(width, height) / 2;
        mRealRadius = radiusDial - strokeWidthDial / 2;
        // The inner arc rectangle sits 50 px inside the stroke-centred radius; these offsets are
        // raw pixels, not dp, so the gap does not scale with density.
        mRect = new RectF(-mRealRadius + 50, -mRealRadius + 50, mRealRadius - 50, mRealRadius - 50);

        mRect_2 = new RectF(-mRealRadius - 20, -mRealRadius - 20, mRealRadius + 20, mRealRadius + 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These calls share the canvas without save and restore: drawArc moves the origin to the
        // centre, drawPointerLine leaves a net rotation of 47.7 degrees that drawTitleDial undoes,
        // and drawPointer fills with the titlePaint colour set last in drawTitleDial.
        drawArc(canvas);
        drawArc2(canvas);
        drawPointerLine(canvas);
        drawTitleDial(canvas);
        drawPointer(canvas);
    }

    /**
     * 画弧度
     *
     * @param canvas
     */
    private void drawArc(Canvas canvas) {
        // radiusDial is used for both axes, so on a non-square view the dial hugs the left or top
        // of the content area; content of 300 by 200 gives radius 100 and centre (100, 100) plus
        // padding.
        int width = radiusDial + getPaddingLeft();
        int height = radiusDial + getPaddingTop();
        canvas.translate(width, height);
        arcPaint.setColor(Color.parseColor("#00000000"));
        // The three arcs span 135–189, 189–351 and 351–405 degrees, together the 270-degree track;
        // 54 degrees is 20 units and 162 is 60, so the bands split the scale at 20 and 80.
        canvas.drawArc(mRect, 135, 54, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(mRect, 189, 162, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(mRect, 351, 54, false, arcPaint);
    }

    /**
     * 画最外圈弧度
     */
    private void drawArc2(Canvas canvas) {
        // Same three angle bands as drawArc, traced on the larger mRect_2 with the thin paint; it
        // relies on the translation drawArc left.
        arcPaint_2.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(mRect_2, 135, 54, false, arcPaint_2);
        arcPaint_2.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(mRect_2, 189, 162, false, arcPaint_2);
        arcPaint_2.setColor(Color.parseColor("#00000000"));
        canvas.drawArc(mRect_2, 351, 54, false, arcPaint_2);
    }

    /**
     * 绘制刻盘上的刻度文字以及画刻度
     *
     * @param canvas
     */
    private void drawPointerLine(Canvas canvas) {
        //先旋转到135度起点，之后每个刻度旋转2.7度，共101个刻度
        canvas.rotate(135);
        // 101 steps of 2.7 degrees cover values 0 to 100 inclusive; only every tenth step draws a
        // tick and a label, giving 11 marks from 135 to 405 degrees.
        for (int i = 0; i <= 100; i++) {
            pointerPaint.setColor(Color.parseColor("#00000000"));
            //判断是否应该画角度文字  从0开始，每十个画一下
            if (i % 10 == 0) {
                pointerPaint.setStrokeWidth(0);
                //画线
                canvas.drawLine(radiusDial, 0, radiusDial - strokeWidthDial - dp2px(15), 0, pointerPaint);
                //画文字
                drawPointerText(canvas, i);
            }
            // This rotation is never undone here; after the loop the canvas has turned 135 + 101 ×
            // 2.7 = 407.7 degrees, which is 47.7 past a full turn.
            canvas.rotate(2.7f);
        }
    }

    /**
     * 绘制指示文字
     *
     * @param canvas
     * @param pointerNum
     */
    private void drawPointerText(Canvas canvas, int pointerNum) {
        canvas.save();
        pointerPaint.setColor(Color.parseColor("#00000000"));
        // The label centre sits 6 dp further in than the tick's inner end, plus half the text
        // width, so wider labels such as 100 are pushed inward clear of the tick.
        int radius = (int) (radiusDial - strokeWidthDial - dp2px(21) - pointerPaint.measureText(String.valueOf(pointerNum)) / 2);
        canvas.translate(radius, 0);
        // At label i the canvas has turned 135 + 2.7·i degrees; adding 225 − 2.7·i makes the total
        // 360, so every number is upright, e.g. i = 50 gives 270 + 90.
        canvas.rotate(225 - pointerNum * 2.7f);
        // Baseline offset that puts the middle of the glyph box on y = 0: half the box height
        // minus the part below the baseline.
        int baseY = (int) (0 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(String.valueOf(pointerNum), 0, baseY, pointerPaint);
        // Restoring drops the label translation and rotation, so the loop's tick rotation
        // continues unchanged.
        canvas.restore();
    }

    /**
     * 绘制刻度盘上的title
     *
     * @param canvas
     */
    private void drawTitleDial(Canvas canvas) {
        titlePaint.setColor(Color.parseColor("#FFFFFF"));
        titlePaint.setTextSize(titleDialSize);
        // Cancels the 47.7 degrees left by drawPointerLine, returning the canvas to its unrotated
        // orientation so the title is level, one third of the radius above centre.
        canvas.rotate(-47.7f);
        canvas.drawText(titleDial,0,-radiusDial/3,titlePaint);
        arcPaint.setColor(Color.parseColor("#00000000"));
        //按当前值从135度起扫过 数值*2.7 度
        int sweepAngle = (int) (currentValue * 2.7);
        // The int cast drops the fraction, so a value of 37.46 sweeps 101 degrees rather than
        // 101.142.
        canvas.drawArc(mRect, 135, sweepAngle, false, arcPaint);
        // drawPointer fills with titlePaint, so this colour set here becomes the pointer colour.
        titlePaint.setColor(Color.parseColor("#FF3B30"));
    }

    /**
     * 绘制指针
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        //指针按 数值*2.7 度加160度旋转
        canvas.rotate((int) (currentValue * 2.7 + 160));
        // The kite points along the x axis: its tip lies at radiusDial minus the stroke width
        // minus 12 dp, it is 5 dp wide on each side, and its tail is 12 px behind centre; the
        // rotation above aims it at 160 degrees for value 0 and at 295 for 50.
        pointerPath.moveTo(radiusDial - strokeWidthDial - dp2px(12), 0);
        pointerPath.lineTo(0, -dp2px(5));
        pointerPath.lineTo(-12, 0);
        pointerPath.lineTo(0, dp2px(5));
        pointerPath.close();
        // titlePaint keeps its default fill style, so the kite is drawn solid.
        canvas.drawPath(pointerPath, titlePaint);
    }

    /**
     * 设置值展示动画
     *
     * @param value
     */
    public void setCompleteDegree(float value) {
        // The animation always starts from 0, so each call replays the sweep from the bottom of
        // the scale, whatever value is shown.
        ValueAnimator animator = ValueAnimator.ofFloat(0, value);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Rounds to two decimals: 37.456 becomes 3745.6, rounds to 3746, then divides to
                // 37.46; invalidate schedules a redraw with it.
                currentValue = (float) Math.round(((float) animation.getAnimatedValue()) * 100) / 100;
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animPlayTime);
        animator.start();
    }

    /**
     * Uses the display density and truncates, so 15 dp at density 2.625 gives 39 px.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Jumps straight to the value with a single redraw and no animation.
     */
    public void setNum(float num) {
        currentValue = num;
        invalidate();
    }

    public void setNumAnimator(float num_new) {
        // Starts from the value shown at the moment of the call, so a quick series of calls each
        // glides on from wherever the pointer is.
        ValueAnimator animator = ValueAnimator.ofFloat(currentValue, num_new);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (float) Math.round(((float) animation.getAnimatedValue()) * 100) / 100;
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A fixed 50 ms is used here instead of animPlayTime.
        animator.setDuration(50);
        animator.start();

    }

}
