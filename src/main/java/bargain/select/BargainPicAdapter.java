/*
 * RecyclerView adapter for picking bargain pictures. The picture list is replaced in whole, each
 * row inflates one item layout, and each holder binds the picture at its position.
 */
package bargain.select;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.bargain.entity.BargainPic;
import com.synovia.telnevik.bargain.select.BargainPicViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 砍价选图Adapter
 */
public class BargainPicAdapter extends BaseRecyclerAdapter<BargainPicViewHolder> {

    private List<BargainPic> bargainPics;

    public BargainPicAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list by reference and redraws every row; passing null empties the list.
     */
    public void setBargainPics(List<BargainPic> bargainPics) {
        this.bargainPics = bargainPics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bargainPics == null ? 0 : bargainPics.size();
    }

    @NonNull
    @Override
    public BargainPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = getInflater();
        final View itemView = inflater.inflate(R.layout.telnevik_item_selectpic, parent, false);
        return new BargainPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BargainPicViewHolder holder, int position) {
        // Never reached with a null list, since getItemCount reports zero rows then.
        holder.bind(bargainPics.get(position));
    }
}
