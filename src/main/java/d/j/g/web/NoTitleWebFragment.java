/*
 * Fragment that shows web content without a title bar, loading either a network URL or raw HTML
 * from its arguments. onViewCreated creates the presenter, and it runs before onActivityCreated in
 * the fragment lifecycle, so the presenter already exists when the content is loaded.
 */
package d.j.g.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.synovia.telnevik.browser.NoTitleView;
import com.calderio.mother.manager.R;

import app.ui.BaseFragment;
import org.apache.commons.lang3.StringUtils;

public class NoTitleWebFragment extends BaseFragment implements WebFragmentView {

    public WebFragmentPresenter presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        String url = bundle.getString("KEY_URL");
        String html = bundle.getString("KEY_DATA");
        // A network URL under KEY_URL takes priority over KEY_DATA. The HTML is loaded only when
        // the URL is not an http or https address, and when neither is present nothing is loaded.
        if (URLUtil.isNetworkUrl(url)) {
            presenter.loadUrl(url);
        } else if (StringUtils.isNotEmpty(html)) {
            presenter.loadData(html);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_web_notitle, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = new NoTitleView(view, this);
    }
}
