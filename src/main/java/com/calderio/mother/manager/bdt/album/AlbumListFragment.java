/*
 * Loads the first page of the store's albums, filtered by the enable flag, and hands them to an
 * AlbumFragmentView built on the fragment's root view, which is given this fragment as its
 * presenter. setEnable has to be called before the view is created, because onViewCreated starts
 * the first load with status 1 or 0. The list and page from the last successful answer are kept,
 * and the click handlers and getCount read them. The EventBus subscription lasts from
 * onViewCreated to onDestroyView.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.bdt.entity.AlbumWrapper;
import com.calderio.mother.manager.bdt.entity.Albums;
import com.calderio.mother.manager.event.AlbumChangedEvent;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the album screen: the store's enabled (status 1) or disabled (status 0) albums. A tap
 * opens the album's photos, the edit icon its name and status; any album change reloads the list.
 */
public class AlbumListFragment extends BaseFragment implements AlbumMvp.AlbumFragmentPresenter {

    /**
     * True asks the server for status 1 and false for status 0; the default is false.
     */
    private boolean enable;
    private AlbumMvp.AlbumFragmentViewBase view;
    private List<Albums> albumsList;
    /**
     * Paging info of the last successful answer; null until one arrives, or if the answer has
     * none.
     */
    private Page page;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The albums of this tab on the server (the list's total once loaded). */
    public int getCount() {
        // With 35 albums on the server and 20 loaded, this gives 35; before any answer the list is
        // null and it gives 0.
        if (page != null) return page.getTotalCount();
        return albumsList == null ? 0 : albumsList.size();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_album_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new AlbumFragmentView(rootView, this);
        // Registering here and unregistering in onDestroyView limits change events to the time the
        // view exists.
        EventBus.getDefault().register(this);
        // The spinner goes on before the first request and is turned off in its callback, whether
        // the request succeeds or fails.
        view.setRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumChanged(AlbumChangedEvent event) {
        refresh();
    }

    @Override
    public void refresh() {
        // Before onViewCreated the view is null, so a refresh asked for that early does nothing.
        if (view == null) return;
        HttpRequest<AlbumWrapper> request = new HttpRequest<>(ApiUrls.ALBUM_LIST, RequestMethod.GET, AlbumWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", enable ? 1 : 0)
                .add("page", 1);
        // Tagging with this fragment lets HttpRequest.cancel(this) drop the answer.
        request.setTag(this);
        request.execute(new HttpCallback<AlbumWrapper>() {
            @Override
            public void onResponse(HttpResponse<AlbumWrapper> response) {
                if (view == null) return;
                view.setRefreshing(false);
                if (response.isSuccess()) {
                    albumsList = response.get().getAlbumsList();
                    page = response.get().getPage();
                    // A missing page is replaced by an empty Page, so the view never receives
                    // null.
                    view.showAlbums(albumsList, page == null ? new Page() : page);
                } else {
                    // A failure keeps the previous list and page, so clicks and getCount still
                    // refer to them.
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the loaded list are ignored; with 5 albums, position 5 does nothing.
        if (position < 0 || albumsList == null || position >= albumsList.size()) return;
        Albums albums = albumsList.get(position);
        Intent intent = new Intent(getContext(), AlbumDetailsActivity.class);
        // The photos screen receives the album's name and id under these keys.
        intent.putExtra("KEY_STRING", albums.getName());
        intent.putExtra("KEY_ALBUM_ID", albums.getId());
        startActivity(intent);
    }

    @Override
    public void onEditClick(int position) {
        if (position < 0 || albumsList == null || position >= albumsList.size()) return;
        Intent intent = new Intent(getContext(), AlbumEditActivity.class);
        // The edit screen receives the whole album object, with its name and status.
        intent.putExtra("KEY_STORE_ALBUMS", albumsList.get(position));
        startActivity(intent);
    }
}
