/*
 * Stored configuration of one launcher action, persisted by ORMLite to the launchersetting table:
 * an id, the bound gesture signature, the target package and an optional activity class.
 * LauncherSettingFragment creates and saves it; LauncherAction and LauncherActionDescriptor read
 * the package and class to launch or describe the target.
 */
package com.belmelia.plugin.launcher;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "launchersetting")
public class LauncherSetting implements ActionSetting {

    private static final long serialVersionUID = 5683541484274556368L;

    /**
     * Primary key; saveSetting builds it as gesture:actionId, so gesture g1 and action 7 give
     * g1:7.
     */
    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String gesture;

    @DatabaseField
    private String packageName;

    /**
     * Null or empty means the package's launcher activity is started instead of a specific one.
     */
    @DatabaseField
    private String className;

    /**
     * No-argument constructor that ORMLite needs to create rows.
     */
    public LauncherSetting() {

    }

    public LauncherSetting(String id, String gesture) {
        this(id, gesture, null, null);
    }

    public LauncherSetting(String id, String gesture, String packageName) {
        this(id, gesture, packageName, null);
    }

    public LauncherSetting(String id, String gesture, String packageName, String className) {
        this.id = id;
        this.gesture = gesture;
        this.packageName = packageName;
        this.className = className;
    }

    /**
     * @return the className
     */
    public String getClassName() {
        return className;
    }

    @Override
    public String getGesture() {
        return this.gesture;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * @return the packageName
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param className the className to set
     */
    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public void setGesture(String signature) {
        this.gesture = signature;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param packageName the packageName to set
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
