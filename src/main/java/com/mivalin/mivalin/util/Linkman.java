package com.mivalin.mivalin.util;

/**
 * One phone contact: a display name and one of its numbers.
 */
public class Linkman {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
