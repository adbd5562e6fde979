/*
 * Shows a lottery's statistics and a paged list of its users. On activity creation it reads the
 * lottery id from the arguments, turns loading on, and fires two independent GET requests: one for
 * the stat summary and one for page 1 of users. Each reply goes to a presenter built over this
 * fragment's view, and each reply turns loading off, so the indicator hides when the first of the
 * two returns. Later pages come through loadUsers, which appends them to the list held here.
 */
package app.lottery.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.lottery.detail.LotteryDataView;
import com.synovia.telnevik.lottery.entity.LotteryStat;
import com.synovia.telnevik.lottery.entity.LotteryUser;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LotteryDataFragment extends BaseFragment implements LotteryStatView {
    /**
     * 抽奖活动ID
     */
    private String lotteryId;

    /**
     * 抽奖活动的统计
     */
    private LotteryStat stat;
    private LotteryStatPresenter presenter;
    /**
     * Paging state. currentPage is the last page loaded, so the next request asks for currentPage
     * + 1. It is replaced by the page object of any reply that carries one.
     */
    private Page page = new Page();
    /**
     * Rows gathered across pages. The first page's list object becomes this field, and later pages
     * are appended into that same list.
     */
    private List<LotteryUser> users;

    @Override
    public void refresh() {
        // Resetting to 0 makes loadUsers request page 1, whose reply replaces the list instead of
        // appending to it.
        page.setCurrentPage(0);
        loadUsers();
    }

    /**
     * 加载活动的统计
     */
    public void loadStat() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.LOTTERY_STAT);
        builder.param("id", lotteryId);
        builder.execute(new HttpCallback2<LotteryStat>(getContext()) {
            @Override
            public void onResponse(HttpResponse<LotteryStat, String> response) {
                if (response.isSuccess()) {
                    // 获取数据
                    stat = response.getData();
                    // 显示“抽奖统计”
                    presenter.showStat(stat);
                } else {
                    // 显示错误信息
                    presenter.showToast(response.getMessage());

                }
                // 隐藏进度条
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void loadUsers() {
        GetRequest.Builder builder = HttpClient.get(ApiUrls.LOTTERY_USERS);
        builder.param("id", lotteryId);
        builder.param("page", page.getCurrentPage() + 1);
        builder.execute(new HttpCallback2<ListWrapper<LotteryUser>>(getContext()) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<LotteryUser>, String> response) {
                if (response.isSuccess()) {
                    // 获取数据
                    ListWrapper<LotteryUser> wrapper = response.getData();
                    ArrayList<LotteryUser> users = wrapper.getList();

                    // 设置分页数据
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }

                    // 添加数据
                    if (newPage == null || page.getCurrentPage() == 1) {
                        // A reply without page info, or one whose current page is 1, starts a new
                        // list. For example, after refresh the page 1 reply replaces the rows, and
                        // a later page 2 reply is added to them.
                        LotteryDataFragment.this.users = users;
                    } else {
                        LotteryDataFragment.this.users.addAll(users);
                    }
                    // The buttons get an empty flag and a has-more flag. Has-more is true only
                    // when the reply had page info and pageCount exceeds currentPage; page 2 of 3
                    // gives true, and page 3 of 3 gives false.
                    presenter.showUsers(LotteryDataFragment.this.users);

                    // 设置按钮
                    presenter.showButtons(LotteryDataFragment.this.users.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                } else {
                    // 显示错误信息
                    presenter.showToast(response.getMessage());
                }
                // 隐藏进度条
                presenter.setLoading(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 获取arguments数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            lotteryId = arguments.getString("KEY_STRING");
        }

        // 初始化状态
        presenter.setLoading(true);
        // 加载数据
        loadStat();
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_activity_data_lottery, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated uses the presenter, and Android calls onViewCreated before it, so the
        // presenter is built here from the inflated view.
        presenter = new LotteryDataView(view, this);
    }
}
