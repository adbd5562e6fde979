/*
 * A share listener that, on any share result, reports the bean to ShareRepository with its id and
 * the fixed value 70; the target argument is not used.
 */
package app.bean.list;

import app.share.action.ShareRepository;
import android.content.Context;
import com.synovia.telnevik.activity.entity.Bean;
import com.synovia.social.Social;

public class BeanActionListener extends Social.NoOpShareListener {

    public final Context parent;
    public final Bean bean;

    public BeanActionListener(Context parent, Bean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onResult(int target) {
        ShareRepository.getInstance().shareObject(parent, bean.getId(), 70);
    }
}
