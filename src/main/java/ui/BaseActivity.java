package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * The base screen: inflates the view binding named by the type argument (its static
 * inflate(LayoutInflater)), shows its root and calls the screen's set-up.
 */
public abstract class BaseActivity<B> extends AppCompatActivity {
   private B binding;

   public final B getBinding() {
      return binding;
   }

   public abstract void initView();

   @Override
   @SuppressWarnings("unchecked")
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This works only when the concrete screen extends BaseActivity<SomeBinding> directly. A
      // deeper subclass makes this cast to ParameterizedType fail.
      Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
      try {
         // The binding class needs a public static inflate(LayoutInflater) and a getRoot();
         // otherwise IllegalStateException is thrown.
         binding = (B) type.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
         setContentView((View) type.getMethod("getRoot").invoke(binding));
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
      // initView() runs after setContentView, so getBinding() is already set inside it.
      initView();
   }
}
