// Stand-in for com.github.zhpanvip:viewpagerindicator (not served here): draws one dot per page of the
// ViewPager2 it is set up with, the current page's dot in white; only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private float sliderWidth = 16;
  private float sliderHeight = 8;
  private float sliderGap = 2;
  private ViewPager2 pager;

  public IndicatorView(Context context) {
    super(context);
  }

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setSliderWidth(float width) {
    sliderWidth = width;
  }

  public void setSliderHeight(float height) {
    sliderHeight = height;
  }

  public void setSliderGap(float gap) {
    sliderGap = gap;
  }

  /** The library's slide animations and dot shapes; the stand-in draws plain rounded dots. */
  public void setSlideMode(int mode) {
  }

  public void setIndicatorStyle(int style) {
  }

  public void setupWithViewPager(ViewPager2 viewPager) {
    pager = viewPager;
    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        invalidate();
      }
    });
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (pager == null || pager.getAdapter() == null) {
      return;
    }
    int count = pager.getAdapter().getItemCount();
    for (int i = 0; i < count; i++) {
      paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : Color.GRAY);
      float left = i * (sliderWidth + sliderGap);
      canvas.drawRoundRect(left, 0, left + sliderWidth, sliderHeight, sliderHeight / 2, sliderHeight / 2, paint);
    }
  }
}
