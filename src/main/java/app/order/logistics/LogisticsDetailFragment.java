/*
 * Fragment that shows one shipment's details. The Logistics object travels in the fragment
 * arguments from newInstance. A LogisticsDetailFragmentView is created as presenter in
 * onViewCreated. In onActivityCreated the arguments are read, and the presenter shows the tracking
 * entries and then the header details. The fragment is also the view callback that copies the
 * tracking number to the clipboard.
 */
package app.order.logistics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.order.logistics.LogisticsDetailFragmentView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import app.util.KeyboardUtil;

public class LogisticsDetailFragment extends BaseFragment implements LogisticsDetailView {

    public LogisticsDetailPresenter presenter;

    public Logistics logistics;

    public static LogisticsDetailFragment newInstance(Logistics logistics) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_LOGISTICS_ITEM", logistics);
        return newInstance(LogisticsDetailFragment.class, args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_logistics_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before onActivityCreated, which calls it.
        presenter = new LogisticsDetailFragmentView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logistics = getArguments().getParcelable("KEY_LOGISTICS_ITEM");
        // A missing parcel leaves the screen unfilled and makes copyLogisticsNo do nothing.
        if (logistics != null) {
            presenter.showItems(logistics.getLogisticsItems());
            presenter.showDetail(logistics);
        }
    }

    @Override
    public void copyLogisticsNo() {
        Context context = getContext();
        // Returns silently when detached, when no shipment was loaded or when the number is empty;
        // in those cases nothing is copied and no toast shows.
        if (context == null || logistics == null || TextUtils.isEmpty(logistics.getNo())) {
            return;
        }

        KeyboardUtil.copyToClipboard(getContext(), logistics.getNo());
        presenter.showToast(getString(R.string.telnevik_copy_success));
    }
}
