/*
 * Declares, as abstract methods only, what an add-material presenter must provide. This covers
 * choosing a type, adding and removing image paths, and storing the text, group and goods picked
 * for the material. It also covers submitting and starting the photo picker or the camera, with
 * results reported through a MaterialAddView.
 */
package d.j.g.material;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.material.entity.MaterialGroup;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class MaterialAddPresenter extends BasePresenter<MaterialAddView> {

    public MaterialAddPresenter(Activity activity, MaterialAddView callback) {
        super(activity, callback);
    }

    public abstract void selectType(int type);

    public abstract void selectImage(String path);

    public abstract void removeImage(String path);

    public abstract void saveImages(ArrayList<String> files);

    public abstract void saveMaterial(String id, String desc);

    public abstract void saveGroup(MaterialGroup group);

    public abstract void saveGoods(GoodsInfo goods);

    public abstract void submit();

    public abstract void pickPhoto();

    public abstract void takePhoto();
}
