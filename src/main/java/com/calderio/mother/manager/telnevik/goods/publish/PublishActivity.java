/*
 * Opens the goods publishing screen: it sets the publish layout, then passes itself as both
 * arguments to a new PublishPresenter, which it keeps in a field.
 */
package com.calderio.mother.manager.telnevik.goods.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract;

public class PublishActivity extends BaseActivity implements GoodsContract.View {
  private GoodsContract.PublishView presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mtelnevik_activity_goods_publish);

    presenter = new PublishPresenter(this, this);
  }
}
