/*
 * Room entity for rows of user_org_post, keyed by id, linking userId to a nullable orgpostId.
 */
package com.mivalin.mivalin.addressbook.table

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "user_org_post")
data class UserOrgPost(
    @PrimaryKey
    var id: Int,
    var userId: Int,
    var orgpostId: Int?,
    var mainFlag: Int?
)
