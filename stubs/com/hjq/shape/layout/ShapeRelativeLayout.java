// Stands in for com.hjq.shape's ShapeRelativeLayout (a RelativeLayout that draws its shape from attributes); a plain RelativeLayout here.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {
   public ShapeRelativeLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
