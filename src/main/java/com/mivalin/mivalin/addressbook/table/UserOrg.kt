/*
 * Stores user-to-org links in the Room table "user_org"; userId is required, while orgId and
 * mainFlag may be null.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(
        tableName = "user_org"
)
data class UserOrg (
        @PrimaryKey()
        var id : Int,
        var userId : Int,
        var orgId : Int?,
        var mainFlag : Int?
)
