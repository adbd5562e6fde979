/*
 * Binds the title TextView of a search-record row holder from its row view and releases it on
 * unbind; the held target also marks whether the binding is live.
 */
package com.calderio.mother.manager.goods.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
	private RecordAdapter.ViewHolder target;

	@UiThread
	public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target,
	View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		RecordAdapter.ViewHolder target = this.target;
		// The first unbind nulls target, so a second unbind call fails here instead of clearing
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
	}
}
