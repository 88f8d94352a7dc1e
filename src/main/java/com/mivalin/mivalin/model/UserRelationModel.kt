/*
 * Groups lists of address-book table rows for users, organizations, posts and the links between
 * them, together with a base path and a Long timestamp. Every property is read-only and
 * non-nullable.
 */
package com.mivalin.mivalin.model

import com.mivalin.mivalin.addressbook.table.Org
import com.mivalin.mivalin.addressbook.table.OrganizationPost
import com.mivalin.mivalin.addressbook.table.StdPost
import com.mivalin.mivalin.addressbook.table.User
import com.mivalin.mivalin.addressbook.table.UserOrg
import com.mivalin.mivalin.addressbook.table.UserOrgPost

data class UserRelationModel (
    val basePath: String,
    val timeStamp: Long,
    val userOrg: List<UserOrg>,
    val org: List<Org>,
    val userOrgpost: List<UserOrgPost>,
    val stdpost: List<StdPost>,
    val orgpost: List<OrganizationPost>,
    val user: List<User>
)
