/*
 * SQLite helper for the action database, built on the ORM helper base class. It seeds default
 * bindings and plugin settings when the database is first created. canUpgrade decides from the app
 * version and a channel number whether an existing database may be upgraded. getUpgradeSteps hands
 * the base class the single DatabaseUpgrade step. The seeding and DatabaseUpgrade build the same
 * notification defaults.
 */
package com.landano.android.gionee.db;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.belmelia.plugin.acceleration.AccelerationAction;
import com.belmelia.plugin.acceleration.AccelerationSetting;
import com.belmelia.plugin.camera.CameraAction;
import com.belmelia.plugin.camera.CameraSetting;
import com.belmelia.plugin.capture.CaptureAction;
import com.belmelia.plugin.capture.CaptureSetting;
import com.belmelia.plugin.fakecall.FakeCallAction;
import com.belmelia.plugin.fakecall.FakeCallSetting;
import com.belmelia.plugin.flash.FlashAction;
import com.belmelia.plugin.flash.FlashSetting;
import com.belmelia.plugin.launcher.LauncherAction;
import com.belmelia.plugin.launcher.LauncherSetting;
import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.notification.NotificationBuilder;
import com.belmelia.plugin.notification.NotificationSetting;
import com.j256.ormlite.support.ConnectionSource;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dao.sqlite.OrmDatabaseHelper;
import com.dalrivo.framework.dao.sqlite.Upgradable;
import com.dalrivo.framework.entity.ActionBinding;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.util.PackageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ActionDatabase extends OrmDatabaseHelper {

    /**
     * The single upgrade step gets this helper so it can reach repositories through it.
     */
    private final Upgradable[] migrations = {
            new DatabaseUpgrade(this)
    };

    public ActionDatabase(Context context) {
        // The database file is "fast.sqlite" at schema version 256. Under canUpgrade's formula,
        // (256 - 1) % 255 gives a channel number of 0.
        super(context, "fast.sqlite", null, 256);
    }

    @Override
    protected void onCreateHook(SQLiteDatabase database,
            ConnectionSource connectionSource) {
        // 启动默认动作
        Repository<ActionRecord> repository = this
                .getRepository(ActionRecord.class);
        Repository<ActionBinding> bindings = getRepository(ActionBinding.class);

        Context context = getContext();
        // 通知栏动作
        Repository<NotificationSetting> setting = getRepository(NotificationSetting.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", NotificationAction.class.getName());
        // The notification defaults are seeded only if an ActionRecord named after
        // NotificationAction already exists. Otherwise the binding, parent and all three child
        // settings are skipped.
        List<ActionRecord> actions = repository.findByFields(params);
        if (actions != null && !actions.isEmpty()) {
            String actionId = actions.get(0).getId();
            // The parent setting's id is "N:" plus the action id, and each child below points back
            // to it through parentId. For an action id "a1", the parent is "N:a1".
            bindings.save(new ActionBinding("N", actionId));
            setting.save(new NotificationSetting(new StringBuilder().append("N:")
                    .append(actionId).toString(), "N"));
            String parentId = "N:" + actionId;
            String packageName = this.getContext().getPackageName();

            NotificationSetting configuration = new NotificationSetting();
            // Each child gets two random UUIDs. One is its own id; the other, id, is its gesture
            // and also keys the plugin setting saved after it.
            String id = UUID.randomUUID().toString();
            String className = FlashAction.class.getName();
            ActionRecord flashAction = NotificationBuilder.findActionByName(context,
                    className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            setting.save(configuration);

            // The plugin setting id joins the child's gesture and the plugin's action id. For
            // example, gesture "g1" with flash action "f1" gives "g1:f1", with "g1" as the
            // gesture.
            FlashSetting flashSetting = new FlashSetting(new StringBuilder()
                    .append(id).append(":").append(flashAction.getId())
                    .toString(), id);
            getRepository(FlashSetting.class).save(flashSetting);

            // 默认相机
            configuration = new NotificationSetting();
            id = UUID.randomUUID().toString();
            className = CameraAction.class.getName();
            ActionRecord cameraAction = NotificationBuilder.findActionByName(context,
                    className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            setting.save(configuration);

            CameraSetting cameraSetting = new CameraSetting(new StringBuilder()
                    .append(id).append(":").append(cameraAction.getId())
                    .toString(), id);
            getRepository(CameraSetting.class).save(cameraSetting);

            // 默认加速
            configuration = new NotificationSetting();
            id = UUID.randomUUID().toString();
            className = AccelerationAction.class.getName();
            ActionRecord accelerationAction = NotificationBuilder.findActionByName(
                    context, className);
            configuration.setId(UUID.randomUUID().toString());
            configuration.setGesture(id);
            configuration.setAction(className);
            configuration.setParentId(parentId);
            configuration.setPackageName(packageName);
            configuration.setClassName(className);
            setting.save(configuration);

            AccelerationSetting accelerationSetting = new AccelerationSetting(
                    new StringBuilder().append(id).append(":")
                            .append(accelerationAction.getId())
                            .toString(), id);
            getRepository(AccelerationSetting.class).save(accelerationSetting);
        }

        // This stays false unless a LauncherSetting save returns a non-zero count, and that
        // decides the fallback below.
        boolean launcherBound = false;
        String[] favApps = {
                "com.tencent.mm",
                "com.sina.weibo",
                "com.tencent.mobileqq"
        };

        // 只绑定第一个已安装的应用
        for (String packageName : favApps) {
            // Only the first installed package, in list order, is used. The break at the end of
            // the body stops the loop even when binding or saving failed, so later packages are
            // never tried.
            if (!PackageUtils.isInstalled(packageName)) {
                continue;
            }
            List<ResolveInfo> info = PackageUtils.queryLauncherActivities(packageName);
            // The package's first launcher activity supplies the activity class name stored in the
            // setting.
            ResolveInfo data = info.get(0);
            String className = LauncherAction.class.getName();
            String actionId = bindAction(className, "*");
            if (actionId != null) {
                LauncherSetting launcherSetting = new LauncherSetting(new StringBuilder()
                        .append("*:")
                        .append(actionId)
                        .toString(), "*", packageName,
                        data.activityInfo.name);
                // The save's return value is stored as an int and treated as success when
                // non-zero.
                int flag = getRepository(LauncherSetting.class).save(launcherSetting);
                launcherBound = flag != 0;
            }
            break;
        }

        // When no listed package is installed, or the bind or save failed, gesture "*" is given to
        // the acceleration action instead.
        if (!launcherBound) {
            String className = AccelerationAction.class.getName();
            String actionId = bindAction(className, "*");
            if (!TextUtils.isEmpty(actionId)) {
                AccelerationSetting accelerationSetting = new AccelerationSetting(
                        new StringBuilder().append("*").append(":").append(actionId).toString(), "*");
                getRepository(AccelerationSetting.class).save(accelerationSetting);
            }
        }

        String className = CaptureAction.class.getName();
        // Gestures "**" and "***" always get the capture and fake-call actions. Each setting is
        // saved only when bindAction returns a non-empty id, and the capture setting also takes 0
        // as a third argument.
        String actionId = bindAction(className, "**");
        if (!TextUtils.isEmpty(actionId)) {
            CaptureSetting capturePluginSetting = new CaptureSetting(new StringBuilder()
                    .append("**:").append(actionId).toString(), "**", 0);
            getRepository(CaptureSetting.class).save(capturePluginSetting);
        }
        // 模拟来电
        className = FakeCallAction.class.getName();
        String fakeCallActionId = bindAction(className, "***");
        if (!TextUtils.isEmpty(fakeCallActionId)) {
            FakeCallSetting fakeCallConfiguration = new FakeCallSetting(new StringBuilder()
                    .append("***:").append(fakeCallActionId).toString(), "***");
            getRepository(FakeCallSetting.class).save(fakeCallConfiguration);
        }
    }

    @Override
    public boolean canUpgrade(int oldVersion, int newVersion) {
        PackageManager packageManager;
        Context context = getContext();
        packageManager = context.getPackageManager();
        boolean canUpgrade = false;
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);
            int appVersion = pInfo.versionCode;
            // For an app versionCode below 66560, any upgrade is accepted without the channel
            // check.
            if (appVersion < 66560) {
                return true;
            }

            // The old schema version is reduced to a channel number. For example, 256 gives (256 -
            // 1) % 255 = 0 and 257 gives 1, and the upgrade is allowed only when this matches the
            // app's channel.
            int oldChannel = (oldVersion - 1) % 255;
            // The application context is cast to AppContext to read its channel.
            int appChannel = ((AppContext) context.getApplicationContext()).getChannel();

            canUpgrade = oldChannel == appChannel;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // When the package lookup throws, canUpgrade is still false, so the upgrade is refused.
        return canUpgrade;
    }

    @Override
    protected Upgradable[] getUpgradeSteps() {
        // The same array is returned on every call; its one element is the DatabaseUpgrade built
        // with this helper.
        return this.migrations;
    }
}
