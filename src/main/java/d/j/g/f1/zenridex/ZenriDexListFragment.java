/*
 * Lists the entries returned by SELF_POINT_LIST and opens either the edit screen or the
 * related-products screen for a chosen row. onViewCreated creates manView before onActivityCreated
 * triggers the first load. points keeps the last successful list, and both openers index into it.
 * When either child screen returns RESULT_OK, the list is reloaded and RESULT_OK is passed to the
 * host activity, so that activity's caller also sees the change.
 */
package d.j.g.f1.zenridex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.store.zenridex.ZenridexFragmentManView;
import com.synovia.telnevik.store.zenridex.add.EditZenriDexActivity;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.synovia.telnevik.store.zenridex.relatedproducts.RelatedProductsActivity;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import app.core.http.HttpCallback;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.ui.BaseFragment;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ZenriDexListFragment extends BaseFragment implements ZenriDexListView {
    public List<ZenriDex> points;
    public ZenridexFragmentManView manView;


    public static ZenriDexListFragment newInstance() {
        Bundle args = new Bundle();
        ZenriDexListFragment fragment = new ZenriDexListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openEdit(int position) {
        Intent intent = new Intent();


        intent.setClass(getContext(), EditZenriDexActivity.class);
        // The whole entry goes into the Intent, so ZenriDex must be Serializable or Parcelable for
        // this call to compile.
        intent.putExtra("KEY_OBJECT",points.get(position));

        // Request code 1 marks the edit screen in onActivityResult.
        startActivityForResult(intent,1);
    }

    @Override
    public void loadPoints() {
        // The indicator is switched on here, not by callers, and the callback switches it off
        // whether or not the request succeeded.
        manView.showRefreshing(true);

        HttpClient.get(ApiUrls.SELF_POINT_LIST)
                .execute(new HttpCallback<List<ZenriDex>>() {
                    @Override
                    public void onResponse(HttpResponse<List<ZenriDex>, String> rep) {
                        if (rep.isSuccess()) {
                            points = rep.getData();
                            manView.showList(points);
                        } else {
                            manView.showToast(rep.getMessage());
                        }

                        manView.showRefreshing(false);
                    }
                });
    }


    @Override
    public void openRelatedProducts(int position) {
        ZenriDex point=points.get(position);
        // The cast needs getItem to return an ArrayList at runtime; any other List type throws
        // ClassCastException.
        ArrayList<String> items= (ArrayList<String>) point.getItem();
        String id=point.getId();
        Intent intent=new Intent();
        intent.putExtra("KEY_OBJECT",items);
        intent.putExtra("KEY_SHOP_ID",point.getShopId());
        intent.putExtra("KEY_SELF_POINT_ID", id);
        intent.setClass(getContext(), RelatedProductsActivity.class);
        // Request code 2 marks the related-products screen in onActivityResult.
        startActivityForResult(intent,2);
    }

    public int getItemCount() {
        // Returns 0 while points is null or empty, for example before the first response arrives.
        return CollectionUtils.isEmpty(points)?0:points.size();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadPoints();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results other than RESULT_OK, leave the list as it is.
        if (requestCode==1) {
            if (resultCode==Activity.RESULT_OK){
                loadPoints();
                if (getActivity()!=null) {
                    // getActivity returns null once the fragment is detached, so the result is
                    // forwarded only while it is still attached.
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }
        } else if (requestCode==2) {
            if (resultCode==Activity.RESULT_OK) {
                loadPoints();

                if (getActivity()!=null) {
                    getActivity().setResult(Activity.RESULT_OK);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_zenridex_manage,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        manView = new ZenridexFragmentManView(view, this);
    }
}
