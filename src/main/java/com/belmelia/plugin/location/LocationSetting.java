/*
 * Maps one location action's settings to the ORMLite table locationsetting. Each row holds id,
 * gesture, destination and transport mode. The mode is stored as a TransportMode constant name.
 * tool starts as "CAR", so every constructor that omits it still yields a name
 * TransportMode.valueOf accepts.
 */
package com.belmelia.plugin.location;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.dalrivo.framework.action.ActionSetting;

@DatabaseTable(tableName = "locationsetting")
public class LocationSetting implements ActionSetting {

    private static final long serialVersionUID = 5683541484274556368L;
    /**
     * id is the primary key; the settings fragment builds it as gesture plus ":" plus action id.
     */
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String gesture;
    @DatabaseField
    private String destination;//目的地
    /**
     * Stored as text and read back with TransportMode.valueOf, so it must match a constant name
     * exactly.
     */
    @DatabaseField
    private String tool = TransportMode.CAR.name();//交通工具

    /**
     * ORMLite needs a no-argument constructor to build rows when reading; LocationAction also uses
     * it when no setting exists.
     */
    public LocationSetting() {
        super();
    }
    
    public LocationSetting(String id, String gesture) {
        super();
        this.id = id;
        this.gesture = gesture;
    }
    
    public LocationSetting(String id, String gesture, String destination) {
        super();
        this.id = id;
        this.gesture = gesture;
        this.destination = destination;
    }
    
    public LocationSetting(String id, String gesture, String destination,String tool) {
        super();
        this.id = id;
        this.gesture = gesture;
        this.destination = destination;
        this.tool = tool;
    }

    public String getDestination() {
        return destination;
    }
    
    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTool() {
        return tool;
    }

    public void setTool(String tool) {
        this.tool = tool;
    }

    @Override
    public String getGesture() {
        return this.gesture;
    }

    @Override
    public String getId() {
        return this.id;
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
