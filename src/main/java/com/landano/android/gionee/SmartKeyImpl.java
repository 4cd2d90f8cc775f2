/*
 * Subclass of AppContext that sets up the legacy settings store and the action database at
 * start-up, and serves every repository lookup from that database.
 */
package com.landano.android.gionee;

import com.landano.android.gionee.db.ActionDatabase;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.annotation.IgnoredPackages;
import com.dalrivo.framework.annotation.Logged;
import com.dalrivo.framework.annotation.ProductModel;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dao.sqlite.OrmDatabaseHelper;
import com.dalrivo.framework.log.FileLog;
import com.dalrivo.framework.log.LogLevel;

@Logged(type = FileLog.class, level = LogLevel.DEBUG)
@ProductModel("headset-zhijian-artificial")
@IgnoredPackages({"android", "com.android.systemui"})
public class SmartKeyImpl extends AppContext {

    private OrmDatabaseHelper database;

    @Override
    public <T> Repository<T> getRepository(Class<T> type) {
        return this.database.getRepository(type);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void onCreate() {
        // The preferences open first. The database is built before super.onCreate because
        // getRepository delegates to it. checkVersion runs last, once both exist.
        LegacySettings.init(this);
        this.database = new ActionDatabase(this);
        super.onCreate();
        LegacySettings.checkVersion(this);
    }
}
