package com.belmelia.plugin.acceleration;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

/**
 * Stores this action's gesture binding in its own ORMLite table, one row per id.
 */
@DatabaseTable(tableName = "accelerationsetting")
public class AccelerationSetting implements ActionSetting {
    private static final long serialVersionUID = 4920466332375967874L;

    /**
     * Primary key, so each id appears at most once in the table.
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String gesture;

    /**
     * ORMLite needs a no-argument constructor to build objects from rows it reads.
     */
    public AccelerationSetting() {

    }

    public AccelerationSetting(String id, String gesture) {
        this.id = id;
        this.gesture = gesture;
    }

    @Override
    public String getGesture() {
        return gesture;
    }

    @Override
    public String getId() {
        return id;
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
