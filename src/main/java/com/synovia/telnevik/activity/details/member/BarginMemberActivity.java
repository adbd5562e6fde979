/*
 * Shows who took part in one bargain. The activity reads the bargain number from its intent,
 * creates BarginMemberView to own the screen's widgets, and fetches the member data from the
 * server. The activity is the contract the view calls back into for refreshes. Each response is
 * pushed into the view as a header summary plus list rows.
 */
package com.synovia.telnevik.activity.details.member;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.entity.BarginMemberWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.market.activity.data.member.BargainMemberContract;
import app.core.market.activity.data.member.BargainMemberPresenter;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public class BarginMemberActivity extends StatusBarActivity implements BargainMemberContract {

    /**
     * Set by ARouter injection and sent as the bargain_no query parameter, so injection has to
     * happen before the first request.
     */
    public String mBargainNo;

    public BargainMemberPresenter mView;

    public BarginMemberWrapper mWrapper;

    @Override
    public void refreshBargainMembers() {
        HttpClient.get(ApiUrls.BARGAIN_MEMBER)
                .tag(this)
                .param("bargain_no", mBargainNo)
                .execute(new HttpCallback<BarginMemberWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<BarginMemberWrapper, String> response) {
                        if (response.isSuccess()) {
                            mWrapper = response.getData();
                            mView.showBargainMemberWrapper(mWrapper);
                            mView.showBargainMembers(mWrapper.getMembers());

                        } else
                            mView.showToast(response.getMessage());

                        // Runs after success and failure alike, so the spinner stops and load-more
                        // is reset whichever branch handled the response.
                        mView.setBargainMemberRefreshing(false);
                        mView.setBargainMemberState(false, true);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_member_bargin);
        // fills the fields read from the intent extras
        ARouter.getInstance().inject(this);

        // Built after setContentView, because its constructor uses the refresh and recycler
        // widgets as soon as it starts.
        mView = new BarginMemberView(this, this);
        mView.setBargainMemberRefreshing(true);

        refreshBargainMembers();
    }
}
