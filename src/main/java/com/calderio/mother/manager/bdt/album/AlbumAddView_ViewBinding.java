/*
 * Connects AlbumAddView's four view fields to their views by id and routes taps on the add-image
 * layout to onViewClick. unbind reverses both steps, clearing the fields and removing the click
 * listener, and may run only once.
 */
package com.calderio.mother.manager.bdt.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AlbumAddView_ViewBinding implements Unbinder {
    private AlbumAddView target;

    /**
     * Kept so that unbind can remove the listener set on this view.
     */
    private View addImageView;

    @UiThread
    public AlbumAddView_ViewBinding(final AlbumAddView target, View source) {
        this.target = target;

        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
        target.mInputLayoutName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_name, "field 'mInputLayoutName'", TextInputLayout.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_album, "field 'mSwitch'", SwitchCompat.class);
        target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_images_count, "field 'mTvImageCount'", TextView.class);
        View view;
        // A missing view throws, and the message names the method this view was bound for.
        view = Utils.findRequiredView(source, R.id.layout_add_image, "method 'onViewClick'");
        addImageView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumAddView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEdtName = null;
        target.mInputLayoutName = null;
        target.mSwitch = null;
        target.mTvImageCount = null;


        // Removing the listener drops the anonymous class's captured reference to target.
        addImageView.setOnClickListener(null);
        addImageView = null;

    }
}
