/*
 * Shows one seckill item's details from a parcelable in the arguments. It offers two actions:
 * opening the pick-site selection screen with the item's pick site ids, and cancelling after a
 * confirmation dialog, whose reply CancelSeckillCallback handles.
 */
package app.activity.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.details.SeckillView;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

public class SeckillDetailFragment extends BaseFragment implements SeckillDetailContract
{
    /**
     * Created in onViewCreated; CancelSeckillCallback also shows its toasts through this public
     * field.
     */
    public SeckillDetailPresenter detailView;

    public SeckillGoods seckillGoods;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_detail_seckill, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        detailView = new SeckillView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both actions read seckillGoods, so they depend on this having run; the arguments must
        // carry "KEY_DATA".
        seckillGoods = getArguments().getParcelable("KEY_DATA");
        detailView.showSeckillDetail(seckillGoods);
    }

    @Override
    public void openSeckillSelect() {
        ARouter.getInstance().build("/telnevik/self/point/select/check")
                .withString("KEY_STRING", seckillGoods.getPickSiteIds())
                .navigation();
    }

    @Override
    public void cancel() {
        // The positive button posts the cancel request with the seckill id as sec_id; the negative
        // button does nothing.
        detailView.showConfirmDialog(R.string.title_dialog,
                R.string.telnevik_activity_cancel_tips,
                dialog -> HttpClient.post(ApiUrls.SECKILL_CANCEL)
                        .param("sec_id", seckillGoods.getSecId())
                        .execute(new CancelSeckillCallback(this, getContext())),
                dialog -> {});
    }
}
