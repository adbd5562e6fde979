/*
 * Caches screen size, density and bar heights in static fields on the first init call. Later calls
 * return at once, so the values come from the first activity passed in. dpToPx reads density,
 * which stays 1 until init runs.
 */
package app.util;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

public class ScreenUtil {
	public static boolean initialized;
	public static int screenWidth;
	public static int screenHeight;
	public static float density = 1;
	public static int statusBarHeight;
	public static int actionBarHeight;

	public static void init(Activity dependentActivity) {
		if (initialized) return;
		initialized = true;
		Display display = dependentActivity.getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// From API 17 the real metrics are used, which include the area taken by system
		// decorations.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(displayMetrics);
		} else {
			display.getMetrics(displayMetrics);
		}
		// 通过反射读取系统的状态栏高度,失败时用窗口可见区域的顶部代替
		try {
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			int resourceId = Integer.parseInt(c.getField("status_bar_height").get(c.newInstance()).toString());
			statusBarHeight = dependentActivity.getResources().getDimensionPixelSize(resourceId);
		} catch (Throwable e) {
			e.printStackTrace();
			Rect r = new Rect();
			dependentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
			statusBarHeight = r.top;
		}

		// If reading the attribute fails, actionBarHeight keeps its previous value, which is 0 on
		// a first init. A theme without the attribute also gives 0 through the default.
		try {
			TypedArray styledAttributes = dependentActivity.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
			//get the size of the actionbar
			actionBarHeight = (int) styledAttributes.getDimension(0, 0);
			styledAttributes.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}

		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		density = displayMetrics.density;
	}

	/**
	 * Adding 0.5 before truncating rounds to the nearest pixel. Example: 10 dp at density 2.75
	 * gives 27.5 + 0.5, which becomes 28.
	 */
	public static int dpToPx(float dp) {
	    return (int) (dp * density + 0.5f);
	}

}
