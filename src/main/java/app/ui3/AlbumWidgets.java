/*
 * Builds the themed settings for the album picker screens from the app's colour resources. Both
 * builders use the same status bar, toolbar, check-selector and button colours. They differ in
 * whether the picker starts from the dark or the light base theme, and only the light variant sets
 * a title.
 */
package app.ui3;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.calderio.mother.manager.R;
import com.yanzhenjie.album.api.widget.Widget;

public final class AlbumWidgets {


    public static Widget createDarkWidget(Context context) {
        // The normal and activated control colours are passed as the unchecked and checked states
        // of the media and bucket check boxes.
        Widget.Builder widgetBuilder = Widget.newDarkBuilder(context);
        widgetBuilder.statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        widgetBuilder.toolBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        widgetBuilder.mediaItemCheckSelector(ContextCompat.getColor(context, R.color.colorControlNormal),
                ContextCompat.getColor(context, R.color.colorControlActivated));
        widgetBuilder.bucketItemCheckSelector(ContextCompat.getColor(context, R.color.colorControlNormal),
                ContextCompat.getColor(context, R.color.colorControlActivated));

        // The button style uses the dark button base here, and the light widget does the same.
        Widget.ButtonStyle.Builder buttonBuilder = Widget.ButtonStyle.newDarkBuilder(context);
        buttonBuilder.setButtonSelector(ContextCompat.getColor(context, R.color.buttonPrimary),
                ContextCompat.getColor(context, R.color.buttonPrimaryDark));
        widgetBuilder.buttonStyle(buttonBuilder.build());
        return widgetBuilder.build();
    }


    /**
     * Resolves the string resource and builds the light widget with it as the title.
     */
    public static Widget createWidgetFromRes(Context context, @StringRes int titleRes) {
        return createLightWidget(context, context.getString(titleRes));
    }

    public static Widget createLightWidget(Context context, String title) {
        Widget.Builder widgetBuilder = Widget.newLightBuilder(context);
        widgetBuilder.statusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        widgetBuilder.toolBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        widgetBuilder.mediaItemCheckSelector(ContextCompat.getColor(context, R.color.colorControlNormal),
                ContextCompat.getColor(context, R.color.colorControlActivated));
        widgetBuilder.bucketItemCheckSelector(ContextCompat.getColor(context, R.color.colorControlNormal),
                ContextCompat.getColor(context, R.color.colorControlActivated));

        // The dark button base is also used for the light widget, so buttons look the same in both
        // themes.
        Widget.ButtonStyle.Builder buttonBuilder = Widget.ButtonStyle.newDarkBuilder(context);
        buttonBuilder.setButtonSelector(ContextCompat.getColor(context, R.color.buttonPrimary),
                ContextCompat.getColor(context, R.color.buttonPrimaryDark));
        widgetBuilder.buttonStyle(buttonBuilder.build());
        widgetBuilder.title(title);

        return widgetBuilder.build();
    }
}
