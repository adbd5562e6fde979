/*
 * Builds a four-page tabbed picker whose pages, in order 0 to 3, are RecyclerViews listing
 * provinces, cities, districts and streets. Each page has its own AreaAdapter, and a row tap
 * reports only its position, through getPresenter(), to the matching AreaTabsView method. The
 * setters and notify methods let that caller fill each level's list, retitle tabs, redraw a single
 * changed row and switch pages, so tab and adapter indexes must follow the same order.
 */
package app.address.select;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.address.R;
import com.synovia.base.entity.area.Area;

import java.util.ArrayList;
import java.util.List;

import widget.listener.OnViewItemClickListener;

public class AreaTabsPresenter extends AreaTabsPresenterBase {

    public AreaAdapter provinceAdapter;
    public AreaAdapter cityAdapter;
    public AreaAdapter districtAdapter;
    public AreaAdapter streetAdapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public AreaTabsPresenter(Activity context, AreaTabsView view) {
        super(context, view);

        tabLayout = context.findViewById(R.id.tab_layout);
        viewPager = context.findViewById(R.id.view_pager);

        RecyclerView provinceView = new RecyclerView(getContext());
        RecyclerView cityView = new RecyclerView(getContext());
        RecyclerView districtView = new RecyclerView(getContext());
        RecyclerView streetView = new RecyclerView(getContext());

        List<RecyclerView> recyclerViews = new ArrayList<>();
        recyclerViews.add(provinceView);
        recyclerViews.add(cityView);
        recyclerViews.add(districtView);
        recyclerViews.add(streetView);

        TabPagerAdapter<RecyclerView> pagerAdapter = new TabPagerAdapter<>(recyclerViews);
        viewPager.setAdapter(pagerAdapter);
        // The pager's adapter must be set before this call, because the tabs are created from its
        // page count; without it getTabAt(0) below would return null.
        tabLayout.setupWithViewPager(viewPager);
        // TabPagerAdapter supplies no page titles, so only the first tab gets text here; the
        // others stay blank until setTabTitle is called.
        tabLayout.getTabAt(0).setText(R.string.address_select_hint);

        provinceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        provinceView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Clicks carry the row position within this adapter's current list, so the receiver must
        // index the same list it last passed to setProvinceAreas.
        provinceAdapter = new AreaAdapter(getContext(), new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onProvinceClicked(position);
            }
        });
        provinceView.setAdapter(provinceAdapter);

        cityView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cityView.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new AreaAdapter(getContext(), new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onCityClicked(position);
            }
        });
        cityView.setAdapter(cityAdapter);

        districtView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        districtView.setLayoutManager(new LinearLayoutManager(getContext()));
        districtAdapter = new AreaAdapter(getContext(), new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onDistrictClicked(position);
            }
        });
        districtView.setAdapter(districtAdapter);

        streetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        streetView.setLayoutManager(new LinearLayoutManager(getContext()));
        streetAdapter = new AreaAdapter(getContext(), new OnViewItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                getPresenter().onStreetClicked(position);
            }
        });
        streetView.setAdapter(streetAdapter);
    }

    @Override
    public void setTabTitle(int position, String title) {
        // getTabAt returns null for an index outside 0 to 3, so position must name an existing
        // tab.
        tabLayout.getTabAt(position).setText(title);
    }

    @Override
    public void setCityAreas(List<Area> areas) {
        cityAdapter.setAreas(areas);
    }

    @Override
    public void setDistrictAreas(List<Area> areas) {
        districtAdapter.setAreas(areas);
    }

    @Override
    public void setProvinceAreas(List<Area> areas) {
        provinceAdapter.setAreas(areas);
    }

    @Override
    public void notifyCityChanged(int position) {
        // Rebinds only the row at position, e.g. to show a changed checked flag after the caller
        // edited that Area in place.
        cityAdapter.notifyItemChanged(position);
    }

    @Override
    public void notifyProvinceChanged(int position) {
        provinceAdapter.notifyItemChanged(position);
    }

    @Override
    public void selectTab(int position) {
        // Switches pages with a smooth scroll; the tab strip follows because setupWithViewPager
        // linked it to the pager in the constructor.
        viewPager.setCurrentItem(position, true);
    }

}
