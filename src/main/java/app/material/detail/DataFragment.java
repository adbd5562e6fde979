/*
 * Shows the data page for one material: newInstance packs the Material into the arguments under
 * KEY_DATA, onCreateView inflates the layout, onViewCreated builds the DataView presenter on that
 * view, and onActivityCreated, which the framework calls after onViewCreated, reads the Material
 * back and hands it to the presenter.
 */
package app.material.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.material.detail.DataView;
import com.synovia.telnevik.material.entity.Material;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;

/**
 * 素材数据界面.
 */
public class DataFragment extends BaseFragment implements DataFragmentView {

    /**
     * Set in onViewCreated, so it already exists when onActivityCreated calls bindMaterial on it.
     */
    public DataPresenter2 presenter;

    public Material material;

    /**
     * Arguments are kept when the fragment is recreated, so the Material travels this way rather
     * than through a constructor.
     */
    public static DataFragment newInstance(Material material) {
        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA", material);
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null only when the fragment was built without newInstance; then nothing is bound.
        Bundle bundle = getArguments();
        if (bundle != null) {
            material = bundle.getParcelable("KEY_DATA");
            presenter.bindMaterial(material);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_data_material, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始化组件
        presenter = new DataView(view, this);
    }

}
