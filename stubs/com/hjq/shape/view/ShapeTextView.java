// Stands in for com.hjq.shape's ShapeTextView (a TextView that draws its shape from attributes); a plain TextView here.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {
   public ShapeTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
