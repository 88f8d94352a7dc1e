/*
 * Holds one organization row (id, name, parent id, staff count) plus Room-ignored fields that let
 * it act as a tree node: child list, selection flag and depth; toString prints children
 * recursively.
 */
package com.mivalin.mivalin.addressbook;

import android.arch.persistence.room.Ignore;

import java.util.ArrayList;
import java.util.List;

public class ResultOrg {
    public int id;
    public String orgName;
    public int parentId;//上级部门id
    public int orgStaffcount;
    @Ignore
    public List<ResultOrg> childOrg = new ArrayList<>();
    /** 是否选中 */
    @Ignore
    public boolean isSelected = false;

    /**
     * Depth level within the tree, defaulting to 0.
     */
    @Ignore
    public int hierarchy = 0;//第几级

    @Override
    public String toString() {
        return "ResultOrg{" +
                "id=" + id +
                ", orgName='" + orgName + '\'' +
                ", parentId=" + parentId +
                ", orgStaffcount=" + orgStaffcount +
                ", childOrg=" + childOrg +
                ", isSelected=" + isSelected +
                ", hierarchy=" + hierarchy +
                '}';
    }
}
