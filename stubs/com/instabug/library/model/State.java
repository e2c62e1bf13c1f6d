// Stand-in for the Instabug SDK's device state, which no registry serves: a plain holder of what
// its creator sets.
package com.instabug.library.model;

public class State {
    public String appPackageName;
    public String appVersion;
    public String batteryState;
    public int batteryLevel;
    public String carrier;
    public Object consoleLog;
    public String currentView;
    public String screenDensity;
    public String device;
    public boolean deviceRooted;
    public long duration;
    public String userEmail;
    public String instabugLog;
    public String locale;
    public long usedMemory;
    public long totalMemory;
    public String networkLogs;
    public String screenOrientation;
    public String os;
    public long reportedAt;
    public String screenSize;
    public String sdkVersion;
    public long usedStorage;
    public long totalStorage;
    public String userAttributes;
    public String userData;
    public Object userSteps;
    public String visualUserSteps;
    public String wifiSSID;
    public boolean wifiEnable;

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getCarrier() {
        return carrier;
    }

    public Object getConsoleLog() {
        return consoleLog;
    }

    public String getCurrentView() {
        return currentView;
    }

    public String getScreenDensity() {
        return screenDensity;
    }

    public String getDevice() {
        return device;
    }

    public boolean isDeviceRooted() {
        return deviceRooted;
    }

    public long getDuration() {
        return duration;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getInstabugLog() {
        return instabugLog;
    }

    public String getLocale() {
        return locale;
    }

    public long getUsedMemory() {
        return usedMemory;
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public String getNetworkLogs() {
        return networkLogs;
    }

    public String getScreenOrientation() {
        return screenOrientation;
    }

    public String getOS() {
        return os;
    }

    public long getReportedAt() {
        return reportedAt;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getUsedStorage() {
        return usedStorage;
    }

    public long getTotalStorage() {
        return totalStorage;
    }

    public String getUserAttributes() {
        return userAttributes;
    }

    public String getUserData() {
        return userData;
    }

    public Object getUserSteps() {
        return userSteps;
    }

    public String getVisualUserSteps() {
        return visualUserSteps;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public boolean isWifiEnable() {
        return wifiEnable;
    }
}
