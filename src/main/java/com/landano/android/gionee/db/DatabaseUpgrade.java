/*
 * An upgrade step that adds a state column to the actions table and inserts five new action
 * records. The first is inserted before every existing row is set to state 2, and the other four
 * after. It then makes sure the notification setting table exists. Finally it seeds the same
 * notification defaults as ActionDatabase.onCreateHook: an "N" binding, a parent setting and
 * flash, camera and acceleration children, each with its own plugin setting. It works through the
 * helper passed in and takes its context from the AppContext instance.
 */
package com.landano.android.gionee.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belmelia.plugin.acceleration.AccelerationAction;
import com.belmelia.plugin.acceleration.AccelerationSetting;
import com.belmelia.plugin.camera.CameraAction;
import com.belmelia.plugin.camera.CameraSetting;
import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.flash.FlashSetting;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.notification.NotificationBuilder;
import com.belmelia.plugin.notification.NotificationSetting;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dao.sqlite.OrmDatabaseHelper;
import com.dalrivo.framework.dao.sqlite.UpgradeStep;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class DatabaseUpgrade extends UpgradeStep {
    /**
     * These five ids are random UUIDs created once per class load and shared by every instance, so
     * each process that runs the step inserts records with fresh ids.
     */
    static final String sosLiteActionId = UUID.randomUUID().toString();
    static final String evernoteActionId = UUID.randomUUID().toString();
    static final String phoneActionId = UUID.randomUUID().toString();
    static final String dianpingActionId = UUID.randomUUID().toString();
    static final String notificationActionId = UUID.randomUUID().toString();

    public DatabaseUpgrade(OrmDatabaseHelper helper) {
        super(helper, 2);
    }

    @Override
    public void upgrade(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The state column is added first because the bulk update below writes to it.
        database.execSQL("ALTER TABLE `actions` ADD COLUMN state INTEGER DEFAULT 0;");

        // The order of the inserts that follow matters. The first record is saved before the bulk
        // update, so it ends with state 2 like every action already present. The four records
        // saved after the update keep the column default of 0.
        OrmDatabaseHelper helper = getHelper();
        Repository<ActionRecord> repository = helper
                .getRepository(ActionRecord.class);

        // sos lite
        repository.save(new ActionRecord(sosLiteActionId, "com.belmelia.plugin.soslite.SosLiteAction"));

        // 将已有动作的 state 设为 2
        database.execSQL("update actions set state=2;");

        // evernote
        repository.save(new ActionRecord(evernoteActionId, "com.belmelia.plugin.evernote.EvernoteAction"));

        // phone
        repository.save(new ActionRecord(phoneActionId, "com.belmelia.plugin.phone.PhoneAction"));

        // dianping
        repository.save(new ActionRecord(dianpingActionId, "com.belmelia.plugin.dianping.DianpingAction"));

        // notification
        repository.save(new ActionRecord(notificationActionId, "com.belmelia.plugin.notification.NotificationAction"));

        Repository<ActionBinding> bindings = helper.getRepository(ActionBinding.class);
        Repository<NotificationSetting> settingRepository = helper.getRepository(NotificationSetting.class);
        try {
            // This ensures the notification setting table exists before settings are saved into
            // it. A failure is only printed, and the step carries on.
            TableUtils.createTableIfNotExists(connectionSource, NotificationSetting.class);
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        // The step has no context of its own, so the app-wide AppContext instance supplies one for
        // the package name and the action lookups.
        Context appContext = AppContext.getInstance().getApplicationContext();
        // 通知栏动作
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", NotificationAction.class.getName());
        // The record saved above under the notification id carries this same class name, so it is
        // among the matches. When several match, the first one returned is used.
        List<ActionRecord> actions = repository.findByFields(params);
        if (actions != null && !actions.isEmpty()) {
            String actionId = actions.get(0).getId();
            // From here the seeding repeats onCreateHook step by step. Gesture "N" is bound to the
            // action, and the parent setting gets the id "N:" plus the action id.
            bindings.save(new ActionBinding("N", actionId));

            settingRepository.save(new NotificationSetting(new StringBuilder().append("N:").append(actionId).toString(), "N"));
            String parentId = "N:" + actionId;
            String packageName = appContext.getPackageName();

            NotificationSetting configuration = new NotificationSetting();
            // id becomes both the child's gesture and the plugin setting's gesture. The child's
            // own id is a second, separate UUID.
            String id = UUID.randomUUID().toString();
            String className = FlashAction.class.getName();
            ActionRecord flashAction = NotificationBuilder.findActionByName(appContext, className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            settingRepository.save(configuration);

            // For example, gesture "g1" and flash action id "f1" give the plugin setting id
            // "g1:f1", with gesture "g1".
            FlashSetting flashSetting = new FlashSetting(new StringBuilder()
                    .append(id).append(":").append(flashAction.getId()).toString(), id);
            helper.getRepository(FlashSetting.class).save(flashSetting);

            // 默认相机
            configuration = new NotificationSetting();
            // The camera and acceleration children repeat the flash pattern with fresh UUIDs and
            // the same parentId.
            id = UUID.randomUUID().toString();
            className = CameraAction.class.getName();
            ActionRecord cameraAction = NotificationBuilder.findActionByName(appContext, className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            settingRepository.save(configuration);

            CameraSetting cameraSetting = new CameraSetting(new StringBuilder()
                    .append(id).append(":").append(cameraAction.getId()).toString(), id);
            helper.getRepository(CameraSetting.class).save(cameraSetting);

            // 默认加速
            configuration = new NotificationSetting();
            id = UUID.randomUUID().toString();
            className = AccelerationAction.class.getName();
            ActionRecord accelerationAction = NotificationBuilder.findActionByName(appContext, className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            settingRepository.save(configuration);

            AccelerationSetting accelerationSetting = new AccelerationSetting(new StringBuilder()
                    .append(id).append(":").append(accelerationAction.getId())
                    .toString(), id);
            helper.getRepository(AccelerationSetting.class).save(accelerationSetting);
        }
    }
}
