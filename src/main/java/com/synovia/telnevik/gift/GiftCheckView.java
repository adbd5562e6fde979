/*
 * Presents a list of gifts in a vertical SwipeRecyclerView with thin dividers, and passes each
 * list given to showGiftList on to a GiftAdapter.
 */
package com.synovia.telnevik.gift;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.gift.list.GiftListView;
import app.gift.list.GiftListPresenter;
import app.gift.list.GiftAdapter;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.ArrayList;

public class GiftCheckView extends GiftListPresenter {

    public SwipeRecyclerView mRecyclerView;

    public GiftAdapter adapter;

    public GiftCheckView(Activity activity, GiftListView callback) {
        super(activity, callback);

        // mRecyclerView must already be set when this runs, as GiftCheckView_ViewBinding does from
        // recycler_view; a null field throws here.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // getDimensionPixelOffset truncates, so a value of 0.6 px gives a divider height of 0 px.
        int margin = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(new Api21ItemDivider(getColor(R.color.dividerLineColor), 0, margin));

        adapter = new GiftAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showGiftList(ArrayList<Gift> gifs) {
        adapter.setGifts(gifs);
    }
}
