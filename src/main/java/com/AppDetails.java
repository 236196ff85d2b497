package com;

/**
 * One entry of the other-apps list: name, store link and icon address. Gson keeps it in
 * preferences under its field names.
 */
public class AppDetails {
    private String appName;
    private String appLinks;
    private String appIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLinks() {
        return appLinks;
    }

    public void setAppLinks(String appLinks) {
        this.appLinks = appLinks;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
