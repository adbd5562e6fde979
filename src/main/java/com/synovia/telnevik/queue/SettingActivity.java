/*
 * Hosts the queue settings screen. It takes a Setting from the intent or creates one, fills in
 * missing service and worker lists, and hands the Setting to a SettingView that reports user
 * actions back through the QueueSettingView callbacks. Those callbacks either add or remove one
 * row in the setting's lists and tell the view which position changed, or validate the whole
 * setting and post it to the server. The setting is changed in place, so its lists must be
 * non-null before any callback runs.
 */
package com.synovia.telnevik.queue;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.queue.entity.Service;
import com.synovia.telnevik.queue.entity.Setting;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import d.j.model.ApiUrls;
import app.queue.QueueSettingPresenter;
import app.queue.QueueSettingView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingActivity extends SimpleActivity implements QueueSettingView {

    private QueueSettingPresenter view;

    @Autowired(name = "KEY_OBJECT")
    Setting setting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_queue_setting);
        // This must run before the null check below, because it is what fills setting from the
        // intent.
        ARouter.getInstance().inject(this);
        view = new SettingView(this, this);
        if (setting == null) setting = new Setting();
        {
            List<Service> services = setting.getServiceList();
            if (services == null) {
                services = new ArrayList<>();
                // Starts with one blank service row so the service form is not empty; the worker
                // list starts with no entries.
                services.add(new Service());
                setting.setServiceList(services);
            }
        }
        {
            List<String> workers = setting.getWorkerList();
            if (workers == null) {
                workers = new ArrayList<>();
                setting.setWorkerList(workers);
            }
        }
        // Binding happens only after both lists are non-null, because the later callbacks call
        // size, add and remove on them without null checks.
        view.bindSetting(setting);
    }

    @Override
    public void onSaveSuccess() {
        List<Service> serviceList = setting.getServiceList();
        // Services are capped at ten. With nine rows, a blank Service is appended and position 9
        // is reported as inserted; with ten rows, only a toast is shown and the list is untouched.
        if (serviceList.size() >= 10) {
            view.showToast(R.string.telnevik_queue_setting_service_limit);
        } else {
            serviceList.add(new Service());
            view.onWaitTimeChanged(serviceList.size() - 1);
        }
    }

    @Override
    public void showSettingLoading() {
        List<String> workerList = setting.getWorkerList();
        // Uses the same pattern with a cap of twenty workers. Each new worker is an empty name,
        // which isEnabled rejects until it is filled in.
        if (workerList.size() >= 20) {
            view.showToast(R.string.telnevik_queue_setting_worker_limit);
        } else {
            workerList.add("");
            view.onMaxNumberChanged(workerList.size() - 1);
        }
    }

    @Override
    public void showMaxQueue(int position) {
        // Removes by index, then reports that same index so the view drops only that row.
        setting.getServiceList().remove(position);
        view.onSoundChanged(position);
    }

    @Override
    public void showWaitTime(int position) {
        // Works like the service removal above, on the worker list.
        setting.getWorkerList().remove(position);
        view.onModeChanged(position);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Services are checked first and && short-circuits, so at most one validation toast
        // appears and workers are not checked while a service is invalid. Both lists go out as
        // JSON strings, and the switch state goes as staff_status 1 or 0.
        if (validateServices() && isEnabled()) {
            HttpClient.post(ApiUrls.QUEUE_SETTING)
                    .param("services", JSON.toJSONString(setting.getServiceList()))
                    .param("staffs", JSON.toJSONString(setting.getWorkerList()))
                    .param("staff_status", enabled ? 1 : 0)
                    .execute(new HttpCallback<String>(this) {
                        @Override
                        public void onResponse(HttpResponse<String, String> response) {
                            if (response.isSuccess()) {
                                view.showToast(R.string.telnevik_queue_submit_succeed);
                                // Only a successful response closes the screen with RESULT_OK. On
                                // failure the server's message is shown and the user stays on the
                                // screen to edit.
                                setResult(Activity.RESULT_OK);
                                finish();
                            } else {
                                view.showToast(response.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public boolean isEnabled() {
        // The map serves as a set of names: duplicates collapse into one key, so workers "A", "B",
        // "A" give two keys for three entries and fail the repeat check. A null or "" name fails
        // earlier, and an empty worker list passes.
        Map<String, String> map = new HashMap<>();
        List<String> workerList = setting.getWorkerList();
        for (String name : workerList) {
            if (TextUtils.isEmpty(name)) {
                view.showToast(R.string.telnevik_queue_setting_worker_name_null);
                return false;
            }
            map.put(name, name);
        }
        if (map.size() < workerList.size()) {
            view.showToast(R.string.telnevik_queue_setting_worker_name_repeat);
            return false;
        }
        return true;
    }

    /**
     * Each service needs a non-empty name, a positive duration and a positive concurrent count,
     * checked in that order with a toast for the first failure. Names must also be unique, which
     * is detected through map size as in isEnabled. An empty service list passes.
     */
    public boolean validateServices() {
        List<Service> serviceList = setting.getServiceList();
        Map<String, String> map = new HashMap<>();
        for (Service service : serviceList) {
            String serviceName = service.getName();
            if (TextUtils.isEmpty(serviceName)) {
                view.showToast(R.string.telnevik_queue_setting_service_name_null);
                return false;
            }
            if (service.getDuration() <= 0) {
                view.showToast(R.string.telnevik_queue_setting_service_duration_null);
                return false;
            }
            if (service.getConcurrentCount() <= 0) {
                view.showToast(R.string.telnevik_queue_setting_service_count_null);
                return false;
            }
            map.put(serviceName, serviceName);
        }
        if (map.size() < serviceList.size()) {
            view.showToast(R.string.telnevik_queue_setting_service_name_repeat);
            return false;
        }
        return true;
    }
}
