/* Stand-in for the PageIndicatorView library: a row of dots, one per page of a ViewPager, the
 * current page's dot filled in a stronger colour. */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
  private static final int SELECTED_COLOR = 0xFF1565C0;
  private static final int UNSELECTED_COLOR = 0xFFBDBDBD;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private final float spacing;
  private ViewPager viewPager;
  private final ViewPager.OnPageChangeListener pageListener =
      new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          invalidate();
        }
      };

  public PageIndicatorView(Context context) {
    this(context, null);
  }

  public PageIndicatorView(Context context, AttributeSet attrs) {
    // attrs is passed on but never read in this stub, unlike the library, which takes radius,
    // padding and colours from piv_ attributes; here they are fixed.
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    radius = 3 * density;
    spacing = 8 * density;
  }

  public void setViewPager(ViewPager pager) {
    if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
    viewPager = pager;
    pager.addOnPageChangeListener(pageListener);
    requestLayout();
    invalidate();
  }

  private int count() {
    return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = count();
    int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
    int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = count();
    float step = 2 * radius + spacing;
    float x = (getWidth() - (count * step - spacing)) / 2 + radius;
    float y = getHeight() / 2f;
    for (int i = 0; i < count; i++, x += step) {
      paint.setColor(i == viewPager.getCurrentItem() ? SELECTED_COLOR : UNSELECTED_COLOR);
      canvas.drawCircle(x, y, radius, paint);
    }
  }
}
