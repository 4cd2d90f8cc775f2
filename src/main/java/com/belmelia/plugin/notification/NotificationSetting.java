/*
 * ORMLite-persisted record of one notification slot, stored in table notificationsetting with id
 * as its primary key. A row belongs to the notification action when parentId is "N:" plus that
 * action's ActionRecord id, which is the query NotificationBuilder runs. action names the action
 * class that runs on click. packageName and className give the activity whose icon and label the
 * launcher action shows, and gesture is the signature sent with the click.
 */
package com.belmelia.plugin.notification;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "notificationsetting")
public class NotificationSetting implements ActionSetting{
    private static final long serialVersionUID = 4630561331228214470L;

    @DatabaseField(id = true)
    private String id;

    @DatabaseField
    private String gesture;

    /**
     * Links the slot to the notification action; NotificationBuilder selects rows whose value
     * equals "N:" plus the action record id.
     */
    @DatabaseField
    private String parentId;
    @DatabaseField
    private String packageName;
    @DatabaseField
    private String className;
    @DatabaseField
    private String action;
    /**
     * No-argument constructor, which ORMLite needs in order to build the rows it reads.
     */
    public NotificationSetting(){
    }

    public String getAction() {
        return action;
    }


    public void setAction(String action) {
        this.action = action;
    }


    public String getClassName() {
        return className;
    }


    public void setClassName(String className) {
        this.className = className;
    }


    public String getPackageName() {
        return packageName;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


    /**
     * Each constructor in this chain sets one more field, in the order id, gesture, parentId,
     * packageName, className, action. Fields that are not passed stay null.
     */
    public NotificationSetting(String id, String gesture){
        this.id = id;
        this.gesture = gesture;
    }

    public NotificationSetting(String id, String gesture, String parentId){
        this.id = id;
        this.gesture = gesture;
        this.parentId = parentId;
    }

    public NotificationSetting(String id, String gesture, String parentId, String packageName){
        this.id = id;
        this.gesture = gesture;
        this.parentId = parentId;
        this.packageName = packageName;
    }

    public NotificationSetting(String id, String gesture, String parentId, String packageName, String className){
        this.id = id;
        this.gesture = gesture;
        this.parentId = parentId;
        this.packageName = packageName;
        this.className = className;
    }

    public NotificationSetting(String id, String gesture, String parentId, String packageName, String className, String action){
        this.id = id;
        this.gesture = gesture;
        this.parentId = parentId;
        this.packageName = packageName;
        this.className = className;
        this.action = action;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
