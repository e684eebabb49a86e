/*
 * Draws a metronome picture in fixed pixel offsets around the view's center. The parts are a
 * rounded background card, a trapezoid body with a dark panel and scale grooves, a pendulum rod
 * and weight rotated by current_angle, and two boxes that show tempo and beat values. onDraw
 * stores the canvas in a field and then calls the helpers in order: background, body, pendulum,
 * numbers. Each later layer paints over the earlier ones. The static fields are read on every
 * frame, and each frame requests the next one, so values written from outside show up
 * continuously.
 */
package com.pridalix.pptysq.metro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pridalix.pptysq.R;

public class MetroView extends View {
    private float x,y;// 本类用来定位的参照点，取View的中点
    /**
     * Static, so every MetroView instance shows the same values.
     */
    public static int show_tempo=0,show_beats=0,show_subdiv=0;
    // 用static，外部修改后界面能实时显示变化的值
    public static float current_angle=0;    //摆杆的摆动角，初始为0
    /**
     * Valid only while onDraw runs, because the helpers read it instead of taking a parameter.
     */
    private Canvas canvas;

    public MetroView(Context context) {
        super(context);
    }

    public MetroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * 取父布局给出的宽、高作为本View的大小，并以其中点作为绘图参照点
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize=View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize=View.MeasureSpec.getSize(heightMeasureSpec);
        // The mode is ignored, so the view takes whatever size it is offered. The center is found
        // by integer division first, so a width of 1081 gives x = 540.
        setMeasuredDimension(widthSize,heightSize);
        // 是自定义控件中一个必须调用的函数，不调用这个函数，View的大小将为0
        x=widthSize/2;y=heightSize/2;

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 保存画布，供本类其他绘制方法使用，避免逐个传参
        this.canvas=canvas;
        // Order matters: the pendulum must come after the body so it sits on top, and the numbers
        // come last.
        drawRect();
        drawMetro();
        drawPendl();
        drawNum();
        // 不断重绘，使摆杆随current_angle实时摆动
        postInvalidate();

    }

    private void drawNum() {
        Paint paint=new Paint();
        paint.setColor(getResources().getColor(R.color.metro_rrecf2));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The tempo box spans x-360 to x-60 and is 120 px tall, placed 180 px below the center.
        RectF rectF_tempo=new RectF(x-360,y+180,x-60,y+300);
        canvas.drawRoundRect(rectF_tempo,45,45,paint);

        RectF rectF_beats=new RectF(x+25,y+180,x+360,y+300);
        canvas.drawRoundRect(rectF_beats,45,45,paint);

        // 数值用的画笔
        Paint paint2=new Paint();
        paint2.setColor(getResources().getColor(R.color.theme_blue));
        paint2.setAntiAlias(true);
        paint2.setTextSize(70);

        // 标签用的画笔
        Paint paint3=new Paint();
        paint3.setColor(getResources().getColor(R.color.theme_orange));
        paint3.setAntiAlias(true);
        paint3.setTextSize(40);
        canvas.drawText("BPM",x-325,y+255,paint3);
        canvas.drawText(String.valueOf(show_tempo),x-220,y+265,paint2);

        canvas.drawText("节奏",x+60,y+255,paint3);
        canvas.drawText(String.valueOf(show_beats),x+170,y+265,paint2);

        // The beat values read as "beats / subdiv" to the right of the label.
        canvas.drawText("/",x+230,y+265,paint2);
        canvas.drawText(String.valueOf(show_subdiv),x+280,y+265,paint2);

    }

    private void drawRect() {
        Paint paint=new Paint();
        paint.setColor(getResources().getColor(R.color.metro_rrecf));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // A 900×900 card from 500 px above to 400 px below the center; on screens narrower than
        // 900 px its sides are clipped.
        RectF rectF=new RectF(x-450,y-500,x+450,y+400);
        canvas.drawRoundRect(rectF,45,45,paint);
    }

    /**
     *  绘制摆杆和砝码，并按current_angle绕摆杆下端旋转
     */

    private void drawPendl() {
        /// 绘制摇摆的杆
        Paint paint=new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);

        Path path1=new Path();
        float base_y=y+100,half_length=185,angle=60;
        float base1=(float)(angle*1.1);
        float base2=(float)(half_length*0.8);
        // With half_length 185: base1 = 66 and base2 = 148. height1 = base_y − (119/185)·700 ≈
        // base_y − 450.3, the panel top. height2 = base_y − (37/185)·700 = base_y − 140, the panel
        // bottom.
        float height1=base_y-(1-base1/half_length)*700;
        float height2=base_y-(1-base2/half_length)*700;
        // The rod runs from the panel bottom (height2), which is the pivot, up to 10 px below the
        // panel top.
        path1.moveTo(x,height2);
        path1.lineTo(x,height1+10);

        Matrix matrix=new Matrix();
        // The rod turns about its lower end, so it swings like an inverted pendulum.
        matrix.postRotate(current_angle,x,height2);
        path1.transform(matrix);

        canvas.drawPath(path1,paint);

        /// 绘制红色移动砝码标
        Paint paint2= new Paint();
        paint2.setColor(getResources().getColor(R.color.metro_pendl));
        paint2.setAntiAlias(true);
        paint2.setStyle(Paint.Style.FILL);

        Path path2 =new Path();
        path2.moveTo(x-14,height1+30);
        path2.lineTo(x+14,height1+30);
        path2.lineTo(x+14,height1+65);
        path2.lineTo(x-14,height1+65);

        // The same matrix is reused so the weight stays attached to the rod at every angle. The
        // weight is a 28×35 rectangle 30–65 px below the rod's top, and the open path is closed
        // implicitly when filled.
        path2.transform(matrix);
        canvas.drawPath(path2,paint2);

    }


    private void drawMetro() {
        Paint paint=new Paint();
        paint.setColor(getResources().getColor(R.color.theme_blue));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        Paint paint_second=new Paint();
        paint_second.setColor(getResources().getColor(R.color.metro_shalow_black));
        paint_second.setAntiAlias(true);
        paint_second.setStyle(Paint.Style.FILL);

        Paint paint_third=new Paint();
        paint_third.setColor(getResources().getColor(R.color.metro_baby_grey));
        paint_third.setAntiAlias(true);
        paint_third.setStyle(Paint.Style.FILL);

        // These values must match drawPendl exactly, or the rod and panel will no longer line up.
        float base_y=y+100,half_length=185,angle=60;
        float base1=(float)(angle*1.1);
        float base2=(float)(half_length*0.8);

        float height1=base_y-(1-base1/half_length)*700;
        float height2=base_y-(1-base2/half_length)*700;

            //第一部分 主要内容，大套筒
        Path path=new Path();
        // The outer body has a 370 px wide base at base_y and narrows to a point about 503 px
        // above it.
        path.moveTo(x,base_y-502.973F);
        path.lineTo(x+60,base_y-472.973F);
        path.lineTo(x+185,base_y);
        path.lineTo(x-185,base_y);
        path.lineTo(x-60,base_y-472.973F);
        path.close();
        canvas.drawPath(path,paint);

        /// 中间的深色面板
        path.reset();
        // The panel is 132 px wide at the top (2·base1) and 296 px wide at the bottom (2·base2).
        path.moveTo(x-base1,height1);
        path.lineTo(x+base1,height1);
        path.lineTo(x+base2,height2);
        path.lineTo(x-base2,height2);
        path.close();
        canvas.drawPath(path,paint_second);

        /// 面板中间的两条刻度槽
        path.reset();
        // The two grooves are 15 px wide, 2 px either side of the center line, and run the panel's
        // full height.
        path.moveTo(x-17,height1);
        path.lineTo(x-2,height1);
        path.lineTo(x-2,height2);
        path.lineTo(x-17,height2);
        path.close();
        canvas.drawPath(path,paint_third);
        path.reset();
        path.moveTo(x+17,height1);
        path.lineTo(x+2,height1);
        path.lineTo(x+2,height2);
        path.lineTo(x+17,height2);
        path.close();
        canvas.drawPath(path,paint_third);

        Paint paint_fourth=new Paint();
        paint_fourth.setColor(getResources().getColor(R.color.metro_margin));
        paint_fourth.setAntiAlias(true);
        paint_fourth.setStyle(Paint.Style.FILL);
        /// 面板侧面的亮边
        path.reset();
        // A 15 px bright strip follows each slanted panel edge; the fill closes these open paths.
        path.moveTo(x-base1,height1);
        path.lineTo(x-base1+15,height1);
        path.lineTo(x-base2+15,height2);
        path.lineTo(x-base2,height2);
        canvas.drawPath(path,paint_fourth);

        path.reset();
        path.moveTo(x+base1,height1);
        path.lineTo(x+base1-15,height1);
        path.lineTo(x+base2-15,height2);
        path.lineTo(x+base2,height2);
        canvas.drawPath(path,paint_fourth);

        Paint paint_fifth=new Paint();
        paint_fifth.setColor(getResources().getColor(R.color.metro_shade));
        paint_fifth.setAntiAlias(true);
        paint_fifth.setStyle(Paint.Style.FILL);

        /// 面板上的阴影
        path.reset();
        // A shadow triangle runs from the panel's top edge down to a point left of center.
        path.moveTo(x+base1,height1);
        path.lineTo(x-base1,height1);
        path.lineTo(x-100,base_y-321.62164F);
        canvas.drawPath(path,paint_fifth);

    }

}
