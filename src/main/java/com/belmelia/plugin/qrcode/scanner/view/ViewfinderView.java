/*
 * Draws the scanner overlay. Each onDraw paints a mask around the framing rectangle from
 * CameraManager, then one of two things: a result bitmap, or red corner marks with a moving scan
 * line, a prompt string and candidate points. Points arrive through addPossibleResultPoint from
 * ResultPointForwarder and collect in a set. onDraw swaps that set out on every frame, drawing the
 * new batch bright and the previous batch faded. While no result bitmap is set, onDraw schedules
 * its own redraw of the frame area after 10 ms, which drives the animation. One shared Paint is
 * recoloured before each group of shapes.
 */
package com.belmelia.plugin.qrcode.scanner.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.belmelia.plugin.qrcode.R;
import com.belmelia.plugin.qrcode.scanner.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 */
@SuppressLint("DrawAllocation")
public final class ViewfinderView extends View {

  private final Paint paint;
  private Bitmap resultBitmap;
  /**
   * Mask colour, used outside the frame while no result bitmap is shown; resultColor replaces it
   * once a bitmap is set.
   */
  private final int maskColor;
  private final int resultColor;
  private final int pointColor;
  /**
   * The batch being filled for the next frame; onDraw replaces it with an empty set each time it
   * draws a non-empty batch.
   */
  private Collection<ResultPoint> possibleResultPoints;
  /**
   * The batch drawn bright on the previous frame, redrawn faded on the next; null once a frame
   * arrives with no new points.
   */
  private Collection<ResultPoint> lastPossibleResultPoints;
  /**
   * Vertical position of the scan line in canvas pixels; it starts at the frame top on the first
   * draw and advances 5 px per animated draw.
   */
  private int scanLineY;
  private int cornerLength;
  /**
   * Static, so every constructor overwrites it and all instances use the density of the last one
   * built.
   */
  private static float density;
  
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    density = context.getResources().getDisplayMetrics().density;
    
    // Corner arm length of 20 dp in pixels, e.g. 40 px at density 2.
    this.cornerLength = (int) (20.0F * density);

    paint = new Paint();
    Resources resources = getResources();
    maskColor = resources.getColor(R.color.action_qrcode_viewfinder_mask);
    resultColor = resources.getColor(R.color.action_qrcode_result_view);
    pointColor = resources.getColor(R.color.action_qrcode_possible_result_points);
    possibleResultPoints = new HashSet(5);
  }
  
  /**
   * Set on the first draw that gets a framing rect, so scanLineY starts at the frame top rather
   * than at 0.
   */
  boolean rectInitialized;

  public void clearResultBitmap() {
    this.resultBitmap = null;
    // invalidate is needed because the animated branch, which reschedules redraws, does not run
    // while a bitmap is set.
    invalidate();
  }

  public void addPossibleResultPoint(ResultPoint point) {
    this.possibleResultPoints.add(point);
  }

  @Override
  public void onDraw(Canvas canvas) {
      Rect rect = CameraManager.getInstance().getFramingRect();
      // Without a framing rect nothing is drawn and no redraw is scheduled.
      if (rect == null) {
          return;
      }

      if (!this.rectInitialized) {
          this.rectInitialized = true;
          this.scanLineY = rect.top;
      }

      int canWidth  = canvas.getWidth();
      int canHeight = canvas.getHeight();

      this.paint.setColor(this.resultBitmap != null ? this.resultColor : this.maskColor);
      // The four strips cover everything outside the frame. The side strips run to bottom + 1 so
      // they meet the bottom strip, which starts there.
      canvas.drawRect(0.0F, 0.0F, canWidth, rect.top, this.paint);
      canvas.drawRect(0.0F, rect.top, rect.left, rect.bottom + 1, this.paint);
      canvas.drawRect(rect.right + 1, rect.top, canWidth, rect.bottom + 1, this.paint);
      canvas.drawRect(0.0F, rect.bottom + 1, canWidth, canHeight, this.paint);

      if (this.resultBitmap != null) {
          // Set after setColor, which also sets alpha from the colour, so the bitmap is drawn
          // opaque.
          this.paint.setAlpha(255);
          canvas.drawBitmap(this.resultBitmap, rect.left, rect.top, this.paint);
      } else {

          // Each corner is two 10 px thick bars of cornerLength, one along each edge, all inside
          // the frame.
          this.paint.setColor(Color.RED);

          // 左上
          canvas.drawRect(rect.left,
                  rect.top,
                  rect.left + this.cornerLength,
                  rect.top + 10, this.paint);
          canvas.drawRect(rect.left,
                  rect.top,
                  rect.left + 10,
                  rect.top + this.cornerLength, this.paint);

          // 右上
          canvas.drawRect(rect.right - this.cornerLength,
                  rect.top,
                  rect.right,
                  rect.top + 10, this.paint);
          canvas.drawRect(rect.right - 10,
                  rect.top,
                  rect.right,
                  rect.top + this.cornerLength, this.paint);

          // 左下
          canvas.drawRect(rect.left,
                  rect.bottom - 10,
                  rect.left + this.cornerLength,
                  rect.bottom, this.paint);
          canvas.drawRect(rect.left,
                  rect.bottom - this.cornerLength,
                  rect.left + 10,
                  rect.bottom, this.paint);

          // 右下
          canvas.drawRect(rect.right - this.cornerLength,
                  rect.bottom - 10,
                  rect.right,
                  rect.bottom, this.paint);
          canvas.drawRect(rect.right - 10,
                  rect.bottom - this.cornerLength,
                  rect.right,
                  rect.bottom, this.paint);

          // 扫描线
          this.scanLineY += 5;
          // Wraps the line back to the top once it reaches the bottom; e.g. a 300 px tall frame
          // takes 60 draws per sweep.
          if (this.scanLineY >= rect.bottom) {
              this.scanLineY = rect.top;
          }
          // A 6 px tall band centred on scanLineY, inset 5 px from each side of the frame.
          canvas.drawRect(rect.left + 5, this.scanLineY - 3, rect.right - 5, this.scanLineY + 3, this.paint);

          // 提示文字
          this.paint.setColor(Color.WHITE);
          // 16 dp text, e.g. 32 px at density 2, centred horizontally on the frame with its
          // baseline 100 dp below the frame bottom.
          this.paint.setTextSize(16.0F * density);
          this.paint.setTextAlign(Paint.Align.CENTER);
          this.paint.setAlpha(200);
          Typeface font = Typeface.create("System", Typeface.BOLD);
          this.paint.setTypeface(font);
          canvas.drawText(getResources().getString(R.string.action_qrcode_scan_text),
                  rect.left + rect.width() / 2,
                  rect.bottom + 100 * density,
                  this.paint);

          // 可能的结果
          Collection currentPossible = this.possibleResultPoints;
          Collection lastPossible = this.lastPossibleResultPoints;
          if (currentPossible.isEmpty()) {
              this.lastPossibleResultPoints = null;
          } else {
              // A fresh set takes points reported after this point, so each batch is drawn once
              // bright (radius 6) here and once faded (radius 3, alpha 127) on the next frame.
              this.possibleResultPoints = new HashSet(5);
              this.lastPossibleResultPoints = currentPossible;
              this.paint.setColor(this.pointColor);
              this.paint.setAlpha(255);
              Iterator iterator = currentPossible.iterator();
              while (iterator.hasNext()) {
                  ResultPoint point = (ResultPoint)iterator.next();
                  // getX() and getY() are added to the frame's left and top, so they are read as offsets
                  // within the frame.
                  canvas.drawCircle(rect.left + point.getX(),
                          rect.top + point.getY(),
                          6.0F, this.paint);
              }
          }
          // Uses the local copy taken before the swap, so the previous batch still fades out even
          // on a frame with no new points.
          if (lastPossible != null) {
              this.paint.setColor(this.pointColor);
              this.paint.setAlpha(127);
              Iterator iterator = lastPossible.iterator();
              while (iterator.hasNext()) {
                  ResultPoint point = (ResultPoint)iterator.next();
                  canvas.drawCircle(rect.left + point.getX(),
                          rect.top + point.getY(),
                          3.0F, this.paint);
              }
          }
          // Only the frame area is redrawn, so the mask and prompt text outside it are left as
          // last drawn.
          postInvalidateDelayed(10L, rect.left, rect.top, rect.right, rect.bottom);
      }}

}
