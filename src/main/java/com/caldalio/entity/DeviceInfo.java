/*
 * Holds a device name and address. The no-argument constructor leaves both null for filling
 * through setters, and the two-argument one sets them at once.
 */
package com.caldalio.entity;

/**
 * A Bluetooth printer: name and address.
 */
public class DeviceInfo {

    public DeviceInfo() {
    }

    public DeviceInfo(String name, String address) {
        this.name = name;
        this.address = address;
    }

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
