// Stand-in for AMap 2D map's SupportMapFragment.
package com.amap.api.maps2d;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AMap 2D map's SupportMapFragment: a fragment holding a stand-in MapView. */
public class SupportMapFragment extends Fragment {

    private final AMap map = new AMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** The map; it exists from the fragment's creation, its view from onCreateView. */
    public AMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), null, map);
    }
}
