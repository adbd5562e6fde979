/*
 * Loads a drawable resource id into mIvImage with Glide for PreviewActivity; the id is passed
 * straight from showImage to Glide.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;

import app.cytaro.mvp.CytaRoBasePresenter;
import app.cytaro.mvp.CytaRoBaseView;
import butterknife.BindView;

public class PreviewView extends CytaRoBasePresenter {

    @BindView(R.id.iv_image)
    public ImageView mIvImage;

    public PreviewView(Activity activity, CytaRoBaseView view) {
        super(activity, view);
    }

    @Override
    public void showImage(int res) {
        // Boxing the int to Integer selects Glide's resource-id overload of load, so res is read
        // as a drawable id.
        Glide.with(getActivity()).load(Integer.valueOf(res)).into(mIvImage);
    }
}
