/*
 * ORMLite entity in table "screenlocksetting" holding an id, which is the primary key, a gesture
 * string and an active flag. ScreenLockSettingFragment builds the id as gesture + ":" + action id.
 */
package com.belmelia.plugin.screenlock;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "screenlocksetting")
public class ScreenLockSetting implements ActionSetting {

    private static final long serialVersionUID = 2247844401583289580L;

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String gesture;

    @DatabaseField
    private boolean active;

    /**
     * ORMLite needs a no-argument constructor to create rows it reads back.
     */
    public ScreenLockSetting() {
    }

    /**
     * Leaves active at its default of false.
     */
    public ScreenLockSetting(String id, String gesture) {
        super();
        this.id = id;
        this.gesture = gesture;
    }

    public ScreenLockSetting(String id, String gesture, boolean active) {
        super();
        this.id = id;
        this.gesture = gesture;
        this.active = active;
    }

    @Override
    public String getGesture() {
        return gesture;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }
}
