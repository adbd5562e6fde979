/*
 * Drives two TextViews that offer the search types other than the current one. setSearchType
 * relabels them and stores in each view's tag the type code that view stands for, and a click on
 * either view reports that tag through the listener. Until setSearchType is first called, both
 * tags are -1, so a click then reports -1.
 */
package app.order.search;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

public class SearchTypeSwitcher implements View.OnClickListener {

    public TextView typeOneView, typeTwoView;
    public OnTypeSelectedListener listener;

    public SearchTypeSwitcher(View rootView) {
        this.typeOneView = (TextView) rootView.findViewById(R.id.tv_searchtype_one);
        this.typeTwoView = (TextView) rootView.findViewById(R.id.tv_searchtype_two);
        this.typeOneView.setOnClickListener(this);
        this.typeTwoView.setOnClickListener(this);
        // The tags start at -1 so that a click before setSearchType still finds an Integer to
        // unbox in onClick.
        this.typeOneView.setTag(-1);
        this.typeTwoView.setTag(-1);
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public SearchTypeSwitcher setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_searchtype_one:
            case R.id.tv_searchtype_two:
                if (this.listener != null) {
                    // The tag holds the type code to switch to; for example, after
                    // setSearchType(1) a tap on the second view reports 2.
                    this.listener.onTypeSelected((Integer) view.getTag());
                }
                break;
        }
    }

    /**
     * 设置搜索类型，另外两种类型显示为可选项
     * (0 手机号, 1 订单号, 2 商品名称)
     *
     * @param selectType 搜索类型
     */
    public void setSearchType(int selectType) {
        // Any value other than 0, 1 or 2 leaves both labels and tags as they were.
        switch (selectType) {
            case 0:
                this.typeOneView.setText(R.string.telnevik_order_search_ordernum);
                this.typeTwoView.setText(R.string.telnevik_order_search_goodsname);
                this.typeOneView.setTag(1);
                this.typeTwoView.setTag(2);
                break;
            case 1:
                this.typeOneView.setText(R.string.telnevik_order_search_usermobile);
                this.typeTwoView.setText(R.string.telnevik_order_search_goodsname);
                this.typeOneView.setTag(0);
                this.typeTwoView.setTag(2);
                break;
            case 2:
                this.typeOneView.setText(R.string.telnevik_order_search_usermobile);
                this.typeTwoView.setText(R.string.telnevik_order_search_ordernum);
                this.typeOneView.setTag(0);
                this.typeTwoView.setTag(1);
                break;
        }
    }

    public interface OnTypeSelectedListener {

        /**
         * 搜索类型改变
         *
         * @param searchType 搜索类型
         */
        void onTypeSelected(int searchType);

    }
}
