/*
 * Inflates the goods publish layout and keeps a PublishPresenter built with this activity passed
 * as both its first and second argument.
 */
package com.calderio.mother.manager.goods.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;

public class PublishActivity extends BaseActivity implements PublishContract.PublishCallback {

	private PublishContract.PublishView presenter;

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.app_activity_goods_publish);
		presenter = new PublishPresenter(this, this);
	}
}
