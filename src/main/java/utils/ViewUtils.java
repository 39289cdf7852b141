package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bmtproxy.ak.R;

import common.AppContextHolder;

import kotlin.jvm.functions.Function0;

public final class ViewUtils {
   private ViewUtils() {
   }

   /** Runs the action on each click of the view. */
   public static void setOnClick(View view, Function0<?> action) {
      // The clicked view and the action's result are ignored.
      view.setOnClickListener(v -> action.invoke());
   }

   /** Opens the privacy page (the privacy_url string) in the browser. */
   public static void openPrivacyPage() {
      Context context = AppContextHolder.context;
      // NEW_TASK is needed because the start comes from the application context, not from an
      // activity.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }
}
