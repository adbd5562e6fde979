/*
 * Drives two search-type labels and reports which type the user taps. Each label's tag holds a
 * type code. setMode chooses which two of three types show and writes their codes, and onClick
 * passes the tapped label's code to the TypeSelectListener.
 */
package reward.search;

import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * 描述：搜索类型的控制
 */
public class SearchTypeController implements View.OnClickListener {
    public TextView typeOne;
    public TextView typeTwo;
    public TypeSelectListener listener;

    public SearchTypeController(View view) {
        typeOne = view.findViewById(R.id.tv_searchtype_one);
        typeTwo = view.findViewById(R.id.tv_searchtype_two);
        typeOne.setOnClickListener(this);
        typeTwo.setOnClickListener(this);
        // Until setMode runs with a known mode, both labels carry -1, so a tap reports -1.
        typeOne.setTag(-1);
        typeTwo.setTag(-1);
    }

    public SearchTypeController setListener(TypeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_searchtype_one:
            case R.id.tv_searchtype_two:
                // The tag was stored as an int and comes back as a boxed Integer, so the cast
                // holds. With no listener the click is dropped.
                if (listener != null) listener.onTypeSelected((Integer) v.getTag());
                break;
        }
    }

    /**
     * 修改选择type名称
     *
     * @param mode 搜索的模式
     */
    public void setMode(int mode) {
        // Modes 0, 1 and 2 pair the codes 1 and 2, 0 and 1, and 0 and 2. For example, in mode 2 a
        // tap on the second label reports 2. Any other mode leaves the labels and tags as they
        // were.
        switch (mode) {
            case 0://支付宝&微信
                typeOne.setText(R.string.telnevik_reward_search_alipay_account);
                typeTwo.setText(R.string.telnevik_reward_search_wchat_account);
                typeOne.setTag(1);
                typeTwo.setTag(2);
                break;
            case 1://用户名&支付宝
                typeOne.setText(R.string.telnevik_reward_search_username);
                typeTwo.setText(R.string.telnevik_reward_search_alipay_account);
                typeOne.setTag(0);
                typeTwo.setTag(1);
                break;
            case 2://用户名&微信
                typeOne.setText(R.string.telnevik_reward_search_username);
                typeTwo.setText(R.string.telnevik_reward_search_wchat_account);
                typeOne.setTag(0);
                typeTwo.setTag(2);
                break;
        }
    }

    /**
     * 搜索类型选择监听
     */
    public interface TypeSelectListener {
        void onTypeSelected(int type);
    }

}
