// Stand-in for androidx.leanback:leanback-tab (not served here): a material TabLayout, which is all the
// app uses of it.
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

public class LeanbackTabLayout extends TabLayout {
  public LeanbackTabLayout(Context context) {
    super(context);
  }

  public LeanbackTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LeanbackTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
