/*
 * Fills two text views with a material's share and save counts; both views must be assigned by
 * DataView_ViewBinding before bindMaterial runs.
 */
package com.synovia.telnevik.material.detail;

import android.view.View;
import android.widget.TextView;

import app.material.detail.DataFragmentView;
import app.material.detail.DataPresenter2;

import com.synovia.telnevik.material.entity.Material;

public class DataView extends DataPresenter2 {

    public TextView mTvShareNum;

    public TextView mTvSaveNum;

    public DataView(View view, DataFragmentView fragmentView) {
        super(view, fragmentView);
    }

    @Override
    public void bindMaterial(Material material) {
        // Each count is turned into text first, so a share count of 12 shows as "12".
        mTvShareNum.setText(String.valueOf(material.getShareNum()));
        mTvSaveNum.setText(String.valueOf(material.getSaveNum()));
    }
}
