/*
 * Loads the area tree from the bundled area.json asset on a background thread while a loading
 * dialog is shown, then hands the list to the callback on the main thread. Child areas whose id
 * matches one in checkedAreas are marked checked, and a top-level area is marked checked once
 * every one of its children is. The optional AreaCheckListener must be set before execute, because
 * it is read during the background work.
 */
package app.address.select;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.synovia.base.entity.area.Area;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.base.dialog.LoadingDialog;
import app.io.IoUtils;

public class AreaLoadTask extends AsyncTask<Void, Void, List<Area>>{

    public Context context;
    public AreasCallback callback;
    public LoadingDialog loadingDialog;
    public List<Area> checkedAreas;
    public AreaCheckListener listener;

    public AreaLoadTask(Context context, List<Area> checkedAreas, AreasCallback callback){
        this.context = context;
        this.loadingDialog = new LoadingDialog(context);
        this.checkedAreas = checkedAreas;
        this.callback = callback;
    }

    public void setListener(AreaCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPreExecute(){
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public List<Area> doInBackground(Void... params) {

        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open("area.json");
            ByteArrayOutputStream dataOutputStream = new ByteArrayOutputStream();
            byte[] data = new byte[512];
            int read;
            // Reads in 512-byte chunks until read returns -1 at the end of the asset.
            while ((read = inputStream.read(data)) != -1){
                dataOutputStream.write(data, 0, read);
            }

            IoUtils.close(dataOutputStream);

            // Closing a ByteArrayOutputStream has no effect, so toString still yields every byte
            // read, decoded with the platform default charset.
            List<Area> areas = JSON.parseArray(dataOutputStream.toString(), Area.class);

            if (checkedAreas != null && checkedAreas.size() > 0) {
                for (int i = 0; i < areas.size(); i++){
                    Area area = areas.get(i);
                    List<Area> areaList = area.getChildren();
                    int checkedChildCount = 0;
                    if (areaList != null) {
                        for (Area cityArea : areaList) {
                            for (Area cityArea2 : checkedAreas) {
                                // Each child is compared with every checked area, so the listener
                                // fires once per matching pair, and it runs on the background
                                // thread.
                                if (cityArea.getId().equals(cityArea2.getId())) {
                                    cityArea.setChecked(true);
                                    checkedChildCount++;
                                    if (listener != null) listener.onChildChecked(area, cityArea, i);
                                }
                            }
                        }
                        // Example: a province with 3 children, 2 of them matched, ends with count
                        // 2 and stays unchecked; with all 3 matched it is checked. A province with
                        // no children is never checked.
                        if (!areaList.isEmpty() && checkedChildCount == areaList.size()) {
                            area.setChecked(true);
                        }
                    }
                }
            }

            return areas;

        } catch (IOException e) {

        } finally {
            IoUtils.close(inputStream);
        }

        // Reached only after an IOException, so the callback then receives null.
        return null;
    }

    @Override
    public void onPostExecute(List<Area> areas) {
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        callback.onAreasLoaded(areas);
    }

    public interface AreaCheckListener {
        void onChildChecked(Area province, Area city, int index);
    }

    public interface AreasCallback {

        void onAreasLoaded(List<Area> areas);

    }
}
