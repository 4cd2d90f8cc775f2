package com.belmelia.plugin.camera;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

/**
 * Stores the camera action's gesture binding in its own ORMLite table, one row per id.
 */
@DatabaseTable(tableName = "camerasetting")
public class CameraSetting implements ActionSetting {
    private static final long serialVersionUID = 1762490120493517714L;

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
    public CameraSetting() {

    }

    public CameraSetting(String id, String gesture) {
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
